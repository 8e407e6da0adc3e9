package unnamed;

// Calls refresh() on the grid
final class GridRefreshAction implements Action {
    private EnhanceSession owner;

    GridRefreshAction(EnhanceSession owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Delegates entirely to EnhanceSession.refresh and holds no state of its own.
        this.owner.refresh();
    }
}
