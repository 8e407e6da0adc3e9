package unnamed;

// Closes the currently open window when executed
final class CloseAction3 implements Action {
    /**
     * The parent is not stored; execute needs no context.
     */
    CloseAction3(Dialog parent) {
    }

    // Hides whatever window is currently shown
    public final void execute() {
        GameClient.closeDialog();
    }
}
