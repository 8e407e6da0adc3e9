package unnamed;

import java.util.Vector;

/**
 * The upgrade panel's session.
 */
public final class EnhanceSession {
    public static EnhanceSession instance;
    /** The logged-in session, where the panel returns to its menu. */
    ClientSession currentScreen;
    /** Shop items (ItemDef) to buy, and the panel's layout. */
    Vector purchases = new Vector();
    boolean customLayout;
    byte[] layout;
    static GameState2 owner;

    /** Buys every purchase, then forgets them. */
    void buyPurchases() {
        for (int i = 0; i < purchases.size(); i++) {
            ItemDef item = (ItemDef) purchases.elementAt(i);
            PacketSender.getInstance().buyItem(item.templateId, item.quantity);
        }
        purchases.removeAllElements();
    }

    /** Drops the marked materials and the purchases. */
    void reset() {
        GameState.bag.selectedEntries.removeAllElements();
        purchases.removeAllElements();
    }

    void setup(int layer, boolean custom, byte[] layout) {
        this.layer = layer;
        customLayout = custom;
        this.layout = layout;
    }

    /** Shows the game screen again, where the automation's status is. */
    void open() {
        GameClient.closeAll();
        GameClient.gameScreen.enter();
    }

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
