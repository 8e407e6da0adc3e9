package unnamed;

import java.util.Vector;

/**
 * The forging screen's items: the inventory the craft cycles go through, and the item at hand.
 */
final class Inventory {
    static Vector items = new Vector();
    static Character selectedItem;
    /** Set while a forging request waits for its answer. */
    boolean isBusy;
    /** Set once the materials were combined. */
    boolean changed;

    /** The materials put in the slots: the bag's marked entries. */
    static boolean hasMaterial(Inventory inventory) {
        return GameState.bag.selectedEntries.size() > 0;
    }

    /** Sends the marked materials as one upgrade grid. */
    static void combine(Inventory inventory) {
        GameState.bag.refresh();
        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
    }
}
