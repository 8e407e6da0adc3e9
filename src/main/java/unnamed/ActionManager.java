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

    void closeAll() {
        GameClient.closeAll();
    }

    void open(BattleState view, int x, int y) {
        view.show();
    }
}
