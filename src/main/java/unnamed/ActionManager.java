package unnamed;

/**
 * Opens and closes the client's views.
 */
final class ActionManager {
    private static ActionManager manager;

    /**
     * Created on first use; the null check is not synchronized.
     */
    static ActionManager getInstance() {
        if (manager == null) {
            manager = new ActionManager();
        }
        return manager;
    }

    /** Drops what is pending: the open menu and dialog. */
    void clear() {
        // Both clear and closeAll end in GameClient.closeAll.
        GameClient.closeAll();
    }

    /** Travels to the given map. */
    void moveTo(int map, int x, int y) {
        PacketSender.getInstance().changeMap(map, x, y);
    }

    void closeAll() {
        GameClient.closeAll();
    }

    void open(BattleState view, int x, int y) {
        view.show();
    }
}
