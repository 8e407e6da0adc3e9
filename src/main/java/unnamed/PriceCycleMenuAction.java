/*
 * One Action class whose choice code picks its behaviour. Code 2 shows a two-entry submenu, 3
 * flips PriceStorage.active, 4 opens the price form, and any other code runs PackageShopAction(1)
 * and sets the menu's selected index to the code. The submenu entries are themselves instances
 * with codes 3 and 4.
 */
package unnamed;

import java.util.Vector;

public class PriceCycleMenuAction implements Action {

    public static int menuCode = 2;
    public static int counter = 0;
    public int choice;

    public PriceCycleMenuAction(int code) {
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
        // The entry's label is chosen from the current state of PriceStorage.active when the menu
        // is built.
        menu.addElement(new MenuEntry(PriceStorage.active ? "Tắt" : "Bật", new PriceCycleMenuAction(3)));
        menu.addElement(new MenuEntry("Nội dung", new PriceCycleMenuAction(4)));
        GameClient.menu.show(menu, 3);
    }

    public void toggle() {
        PriceStorage.active = !PriceStorage.active;
    }

    public void showContent() {
        PriceStorage.priceScreen.show();
    }
}
