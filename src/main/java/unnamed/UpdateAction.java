package unnamed;

// Calls reload() on the grid panel
final class UpdateAction implements Action {
    private EnhanceSession owner;

    // Stores the grid reference
    UpdateAction(EnhanceSession grid) {
        this.owner = grid;
    }

    public final void execute() {
        // Calls reload, which is a separate method from the refresh used by GridRefreshAction.
        EnhanceSession.reload(this.owner);
    }
}
