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
}
