package unnamed;

import java.util.Vector;

/**
 * Code 2 shows the on/off menu, 3 flips AutoState.enabled and 4 opens the form. Any other code
 * opens the package shop and sets the menu selection to the code.
 */
public class AutoOptionAction implements Action {
    public static int OPEN_MENU_CODE = 2;
    public static int ROOT_CODE = 0;

    public int code;

    public AutoOptionAction(int code) {
        this.code = code;
    }

    public void execute() {
        if (this.code == 2) {
            showAutoMenu();
        } else if (this.code == 3) {
            toggleAutoFlag();
        } else if (this.code == 4) {
            openAutoForm();
        } else {
            new PackageShopAction(1).execute();
            GameClient.menu.selectedIndex = this.code;
        }
    }

    public void showAutoMenu() {
        Vector menu = new Vector();
        // The label is fixed when the menu is built, so it shows the state as it was at opening.
        menu.addElement(new MenuEntry(AutoState.enabled ? "Tắt" : "Bật", new AutoOptionAction(3)));
        menu.addElement(new MenuEntry("Nội dung", new AutoOptionAction(4)));
        GameClient.menu.show(menu, 3);
    }

    public void toggleAutoFlag() {
        AutoState.enabled = !AutoState.enabled;
    }

    public void openAutoForm() {
        AutoState.form.show();
    }
}
