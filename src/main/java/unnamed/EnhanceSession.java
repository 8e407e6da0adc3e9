package unnamed;

/**
 * The upgrade panel's session.
 */
public final class EnhanceSession {
    public static EnhanceSession instance;
    /** The logged-in session, where the panel returns to its menu. */
    ClientSession currentScreen;
    /** The panel's grid: columns of 18-px cells, and the layer items are placed on. */
    int columns = 1;
    int layer;
    /** The item placed last and its cell. */
    Character placed;
    int selectedX;
    int selectedY;

    /** Places an item on the panel's grid at the given cell. */
    static void placeTile(EnhanceSession board, Character tile, int layer, int x, int y) {
        board.placed = tile;
        board.layer = layer;
        board.selectedX = x;
        board.selectedY = y;
    }

    public static EnhanceSession getInstance() {
        if (instance == null) {
            instance = new EnhanceSession();
        }
        return instance;
    }
}
