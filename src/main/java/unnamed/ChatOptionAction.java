package unnamed;

import java.util.Vector;

/**
 * Code 2 shows the settings menu, 3 flips SettingsStore2.optionEnabled and 4 opens the nick form.
 * Any other code opens the package shop and selects that menu index.
 */
public class ChatOptionAction implements Action {
    public static int OPEN_MENU_CODE = 2;
    public static int ROOT_CODE = 0;

    public int code;

    public ChatOptionAction(int code) {
        this.code = code;
    }

    public void execute() {
        if (this.code == 2) {
            showSettingsMenu();
        } else if (this.code == 3) {
            toggleChatFlag();
        } else if (this.code == 4) {
            openNickForm();
        } else {
            new PackageShopAction(1).execute();
            GameClient.menu.selectedIndex = this.code;
        }
    }

    public void showSettingsMenu() {
        Vector menu = new Vector();
        // The label reflects optionEnabled at build time. The menu is rebuilt on every open.
        menu.addElement(new MenuEntry(SettingsStore2.optionEnabled ? "T\u1eaft" : "B\u1eadt", new ChatOptionAction(3)));
        menu.addElement(new MenuEntry("N\u1ed9i dung", new ChatOptionAction(4)));
        GameClient.menu.show(menu, 3);
    }

    public void toggleChatFlag() {
        SettingsStore2.optionEnabled = !SettingsStore2.optionEnabled;
    }

    public void openNickForm() {
        SettingsStore2.nickForm.show();
    }
}
