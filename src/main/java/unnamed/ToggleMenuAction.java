package unnamed;

// Calls EnhanceSession.toggleMenu on the grid
final class ToggleMenuAction implements Action {
    private EnhanceSession owner;

    // Stores the grid reference
    ToggleMenuAction(EnhanceSession grid) {
        this.owner = grid;
    }

    public final void execute() {
        // The static helper takes the grid explicitly, so no state lives here.
        EnhanceSession.toggleMenu(this.owner);
    }
}
