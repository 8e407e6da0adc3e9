/*
 * Shows three fire-spread levels, 0.5%, 0.4% and 0.3%, each routed to an action that sets
 * AutoFarmThread's wanted lines and asks for confirmation.
 */
package unnamed;

import java.util.Vector;

public class FireMenuAction implements Action {

    final BattleManager owner;

    FireMenuAction(BattleManager owner) {
        this.owner = owner;
    }

    public final void execute() {
        Vector items;
        (items = new Vector<>()).addElement(new MenuEntry("Lửa lan 0.5%", new FireFiveAction(owner)));
        items.addElement(new MenuEntry("Lửa lan 0.4%", new FireFourAction(owner)));
        items.addElement(new MenuEntry("Lửa lan 0.3%", new FireThreeAction(owner)));
        GameClient.menu.show(items, 3);
    }
}
