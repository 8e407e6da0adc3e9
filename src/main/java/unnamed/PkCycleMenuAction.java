/*
 * One Action class whose choice code picks its behaviour. Code 2 shows a two-entry submenu, 3
 * flips PkNameStorage.active, 4 opens the PK name form, and any other code runs
 * PackageShopAction(1) and sets the menu's selected index to the code. The submenu entries are
 * themselves instances with codes 3 and 4.
 */
package unnamed;

import java.util.Vector;

public class PkCycleMenuAction implements Action {

    public static int menuCode = 2;
    public static int counter = 0;
    public int choice;

    public PkCycleMenuAction(int code) {
        choice = code;
    }

    public void execute() {
        if (choice == 2) {
            showMenu();
        } else if (choice == 3) {
            toggle();
        } else if (choice == 4) {
            showContent();
        } else {
            new PackageShopAction(1).execute();
            GameClient.menu.selectedIndex = choice;
        }
    }

    public void showMenu() {
        Vector menu = new Vector();
        // The entry's label is chosen from the current state of PkNameStorage.active when the menu
        // is built.
        menu.addElement(new MenuEntry(PkNameStorage.active ? "Tắt" : "Bật", new PkCycleMenuAction(3)));
        menu.addElement(new MenuEntry("Nội dung", new PkCycleMenuAction(4)));
        GameClient.menu.show(menu, 3);
    }

    public void toggle() {
        PkNameStorage.active = !PkNameStorage.active;
    }

    public void showContent() {
        PkNameStorage.nameScreen.show();
    }
}
