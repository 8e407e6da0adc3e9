/*
 * Builds a three-entry menu, highest tier first, in which each entry wraps the action that sets
 * its tier for the shared host. The menu is shown through GameClient.menu.show with index 3.
 */
package unnamed;

import java.util.Vector;

public class BangLanMenu implements Action {
    final BattleManager host;

    BangLanMenu(BattleManager host) {
        this.host = host;
    }
    
    public final void execute() {
        Vector menu = new Vector();
        menu.addElement(new MenuEntry("Băng lan 0.5%", new BangLan05Action(this.host)));
        menu.addElement(new MenuEntry("Băng lan 0.4%", new BangLan04Action(this.host)));
        menu.addElement(new MenuEntry("Băng lan 0.3%", new BangLan03Action(this.host)));
        GameClient.menu.show(menu, 3);
    }
}
