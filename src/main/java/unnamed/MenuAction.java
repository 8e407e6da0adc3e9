package unnamed;

import java.util.Vector;

public class MenuAction implements Action {

    public static int menuCount = 2;
    public static int toggleState = 0;

    public int action;

    public MenuAction(int action) {
        this.action = action;
    }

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
        entries.addElement(new MenuEntry(SettingsStore.running ? "Tắt" : "Bật", new MenuAction(3)));
        entries.addElement(new MenuEntry("Nội dung", new MenuAction(4)));
        GameClient.menu.show(entries, 3);
    }

    public void toggle() {
        SettingsStore.running = !SettingsStore.running;
    }

    public void showContent() {
        SettingsStore.screen.show();
    }
}
