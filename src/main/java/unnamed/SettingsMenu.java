/*
 * Runs one of three settings steps chosen by the action number: 2 opens a two-item menu, 3 flips
 * DataStore.autoRun, which NickCycler checks, and 4 shows the nickname form. The first menu item
 * is labelled from the current autoRun value and builds a SettingsMenu(3); the second builds a
 * SettingsMenu(4).
 */
package unnamed;

import java.util.Vector;

public class SettingsMenu implements Action {
    public static int MENU_ACTION = 2;
    public static int selectedIndex = 0;
    public int action;

    public SettingsMenu(int action) {
        this.action = action;
    }

    /**
     * Only 2, 3 and 4 are handled here. Any other value opens PackageShopAction(1) with that entry
     * selected.
     */
    public void execute() {
        if (action == 2) {
            showMenu();
        } else if (action == 3) {
            toggle();
        } else if (action == 4) {
            showContent();
        } else {
            new PackageShopAction(1).execute();
            GameClient.menu.selectedIndex = action;
        }
    }

    public void showMenu() {
        Vector entries = new Vector();
        entries.addElement(new MenuItem(DataStore.autoRun ? "Tắt" : "Bật", new SettingsMenu(3)));
        entries.addElement(new MenuItem("Nội dung", new SettingsMenu(4)));
        GameClient.menu.show(entries, 3);
    }

    public void toggle() {
        DataStore.autoRun = !DataStore.autoRun;
    }

    public void showContent() {
        DataStore.nickForm.show();
    }
}
