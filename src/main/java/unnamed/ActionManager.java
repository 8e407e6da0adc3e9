package unnamed;

/**
 * Opens and closes the client's views.
 */
final class ActionManager {
    private static ActionManager manager;

    static ActionManager getInstance() {
        if (manager == null) {
            manager = new ActionManager();
        }
        return manager;
    }

    /** Drops what is pending: the open menu and dialog. */
    void clear() {
        GameClient.closeAll();
    }

    void closeAll() {
        GameClient.closeAll();
    }

    void open(BattleState view, int x, int y) {
        view.show();
    }
}
