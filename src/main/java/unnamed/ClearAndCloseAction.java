package unnamed;

// Executes the panel's host action then closes the current window
final class ClearAndCloseAction implements Action {
    private EnhanceSession owner;

    // Stores the grid reference
    ClearAndCloseAction(EnhanceSession grid) {
        this.owner = grid;
    }

    // Runs the panel's host action and closes the dialog
    public final void execute() {
        // The host action runs first, then the current window is closed.
        this.owner.showMain();
        GameClient.closeDialog();
    }
}
