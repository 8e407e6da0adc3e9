package unnamed;

// Closes all open windows
public class ExitAction implements Action {
    /**
     * This class has no state, so any single instance can serve any menu.
     */
    public void execute() {
        GameClient.closeAll();
    }
}
