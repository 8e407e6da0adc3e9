/*
 * Shows three lightning-spread levels, 0.5%, 0.4% and 0.3%, each routed to an action that sets
 * AutoFarmThread's wanted lines and asks for confirmation.
 */
package unnamed;

import java.util.Vector;

public class ShockMenuAction implements Action {


    final BattleManager owner;

    ShockMenuAction(BattleManager owner) {
        this.owner = owner;
    }

    public final void execute() {
        Vector items;
        (items = new Vector<>()).addElement(new MenuEntry("Sét lan 0.5%", new ShockFiveAction(owner)));
        items.addElement(new MenuEntry("Sét lan 0.4%", new ShockFourAction(owner)));
        items.addElement(new MenuEntry("Sét lan 0.3%", new ShockThreeAction(owner)));
        GameClient.menu.show(items, 3);
    }
}
