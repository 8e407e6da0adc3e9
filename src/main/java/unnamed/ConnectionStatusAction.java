package unnamed;

import java.util.Vector;

/**
 * "Trạng thái kết nối": the Wi-Fi preference, shown and switched.
 */
final class ConnectionStatusAction implements Action {
    ConnectionStatusAction(ConnectionMenuAction owner) {
    }

    public void execute() {
        Vector entries = new Vector();
        // Only the entry matching the current GameClient.wifi gets the "* " mark; the menu opens
        // on the first entry.
        entries.addElement(new MenuEntry((GameClient.wifi ? "* " : "") + "Wi-Fi: Bật", new WifiOnAction(this)));
        entries.addElement(new MenuEntry((GameClient.wifi ? "" : "* ") + "Wi-Fi: Tắt", new WifiOffAction(this)));
        GameClient.menu.show(entries, 0);
    }
}
