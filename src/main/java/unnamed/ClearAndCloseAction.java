package unnamed;

// Executes the panel's host action then closes the current window
final class ClearAndCloseAction implements Action {
    private ItemGrid owner;

    // Stores the grid reference
    ClearAndCloseAction(ItemGrid grid) {
        this.owner = grid;
    }

    // Runs the panel's host action and closes the dialog
    public final void execute() {
        // The host action runs first, then the current window is closed.
        this.owner.host.action.execute();
        GameClient.closeWindow();
    }
}
