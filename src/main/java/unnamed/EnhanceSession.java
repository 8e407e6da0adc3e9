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

    /** The user's menu while a craft pass holds the menu, and the entry index the cycles run. */
    private Vector userEntries;
    private int userIndex;
    private boolean crafting;
    private int craftIndex;

    /**
     * The craft cycles' material menu, put in the menu without showing it: the bag's materials,
     * each marking itself for the next grid. A cycle runs the entry at the index its toggle set;
     * the user's menu is kept for close().
     */
    void openMenu() {
        Menu menu = GameClient.menu;
        if (!crafting) {
            crafting = true;
            userEntries = menu.entries;
            userIndex = menu.selectedIndex;
            if (!menu.opened) {
                craftIndex = menu.selectedIndex;
            }
        }
        Vector entries = new Vector();
        for (int i = 0; i < GameState.bag.entries.size(); i++) {
            final IndexedEntry entry = (IndexedEntry) GameState.bag.entries.elementAt(i);
            ItemDef def = GameUtil.getItemDef(entry.keyA);
            entries.addElement(new StatusIconOverlay(GameState.bag, def.name + " x" + entry.count, new Action() {
                public void execute() {
                    if (!GameState.bag.selectedEntries.contains(entry)) {
                        GameState.bag.selectedEntries.addElement(entry);
                    }
                }
            }, entry, def));
        }
        menu.entries = entries;
        menu.selectedIndex = craftIndex;
    }

    /** Gives the user's menu back and sends the marked materials as one upgrade grid. */
    void close() {
        Menu menu = GameClient.menu;
        if (crafting) {
            crafting = false;
            menu.entries = userEntries;
            menu.selectedIndex = userIndex;
        }
        menu.showing = menu.opened;
        if (GameState.bag.selectedEntries.size() > 0) {
            GameState.bag.refresh();
            PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
        }
    }

    public static EnhanceSession getInstance() {
        if (instance == null) {
            instance = new EnhanceSession();
        }
        return instance;
    }
}
