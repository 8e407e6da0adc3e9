package unnamed;

// Calls ItemGrid.toggleMenu on the grid
final class ToggleMenuAction implements Action {
    private ItemGrid owner;

    // Stores the grid reference
    ToggleMenuAction(ItemGrid grid) {
        this.owner = grid;
    }

    public final void execute() {
        // The static helper takes the grid explicitly, so no state lives here.
        ItemGrid.toggleMenu(this.owner);
    }
}
