package unnamed;

// Calls reload() on the grid panel
final class UpdateAction implements Action {
    private ItemGrid owner;

    // Stores the grid reference
    UpdateAction(ItemGrid grid) {
        this.owner = grid;
    }

    public final void execute() {
        // Calls reload, which is a separate method from the refresh used by GridRefreshAction.
        this.owner.reload();
    }
}
