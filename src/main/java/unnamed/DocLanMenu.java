/*
 * Builds a three-entry menu from 0.5% down to 0.3%, all entries sharing host. The 0.5% entry runs
 * PoisonFiveAction and the others the DocLan actions, and the menu is shown at index 3.
 */
package unnamed;

import java.util.Vector;

public class DocLanMenu implements Action {
    final BattleManager host;

    DocLanMenu(BattleManager host) {
        this.host = host;
    }
    public final void execute() {
        Vector menu = new Vector();
        menu.addElement(new MenuEntry("Độc lan 0.5%", new PoisonFiveAction(this.host)));
        menu.addElement(new MenuEntry("Độc lan 0.4%", new DocLan04Action(this.host)));
        menu.addElement(new MenuEntry("Độc lan 0.3%", new DocLan03Action(this.host)));
        GameClient.menu.show(menu, 3);        
    }
}
