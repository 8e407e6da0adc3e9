package unnamed;

import java.util.Vector;

/**
 * "# Xa Phu": the carriage's travel menu, one entry per destination the server sent at login;
 * each entry teleports there (TeleportAction), or lists the destination's entries when it has several.
 */
final class VillageAction implements Action {
    /** Destination names, and their map, x and y, three shorts each. */
    static String[] names = new String[0];
    /**
     * Three shorts per destination, in the same order as names.
     */
    static short[] positions = new short[0];
    /** Each destination's entries, three shorts each; one with several opens their menu (ItemMenuCommand). */
    static short[][] points = new short[0][];

    /**
     * world is not kept.
     */
    VillageAction(GameScreen world) {
    }

    public void execute() {
        // With no destinations received, shows a message rather than an empty menu.
        if (names.length == 0) {
            GameClient.showMessage("Không có nơi nào để đi.");
            return;
        }
        Vector entries = new Vector();
        for (int i = 0; i < names.length; i++) {
            // points needs a row for every name. More than one triple opens a submenu, and a
            // single triple teleports with the whole positions array.
            entries.addElement(new MenuEntry(names[i], points[i].length > 3
                    ? (Action) new ItemMenuCommand(names[i], points[i]) : new TeleportAction(names[i], positions)));
        }
        GameClient.menu.show(entries, 3);
    }
}
