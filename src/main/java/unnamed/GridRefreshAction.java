package unnamed;

// Calls refresh() on the grid
final class GridRefreshAction implements Action {
    private ItemGrid owner;

    GridRefreshAction(ItemGrid grid) {
        this.owner = grid;
    }

    public final void execute() {
        // Delegates entirely to ItemGrid.refresh and holds no state of its own.
        this.owner.refresh();
    }
}
