package unnamed;

// Shows the panel's main menu, then closes the current window
final class ClearAndCloseAction implements Action {
    private EnhanceSession owner;

    // Stores the panel's session
    ClearAndCloseAction(EnhanceSession owner) {
        this.owner = owner;
    }

    // Shows the panel's main menu and closes the dialog
    public final void execute() {
        // The main menu is shown first, then the current window is closed.
        this.owner.showMain();
        GameClient.closeDialog();
    }
}
