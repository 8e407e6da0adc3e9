/*
 * Shows a four-entry menu of spreading-element options; each entry opens a submenu action built
 * with the same BattleManager.
 */
package unnamed;

import java.util.Vector;

public class AutoSkillMenuAction implements Action {
    public static boolean autoEnabled = false;
    final BattleManager owner;

    AutoSkillMenuAction(BattleManager owner) {
        this.owner = owner;
    }

    public final void execute() {
        Vector items;
        (items = new Vector<>()).addElement(new MenuEntry("Băng lan", new BangLanMenu(owner)));
        items.addElement(new MenuEntry("Sét lan", new ShockMenuAction(owner)));
        items.addElement(new MenuEntry("Lửa lan", new FireMenuAction(owner)));
        items.addElement(new MenuEntry("Độc lan", new DocLanMenu(owner)));
        // The menu is shown with argument 3, the same value the per-element submenus pass.
        GameClient.menu.show(items, 3);
    }


}
