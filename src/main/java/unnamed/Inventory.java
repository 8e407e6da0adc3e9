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
    /** The forge's bag entries, the one at hand (cursor) and where the cursor was at the last answer. */
    static Vector entries = new Vector();
    int cursor;
    int prevCursor;
    /** Its view (1 the bag's materials), its step (5 a material put in, 6 combined) and the phase offline sets. */
    int mode;
    int step;
    int phase;
    /** The text of the item at hand; the state after an answer at step 5 or 6 (kept, nothing reads it). */
    String[] textLines = { "" };
    int activeState;
    int stateOnFive = 5;
    int stateOnSix = 6;
    /** Its widget, the screen it is on, and the put-in asked last (its confirm). */
    Widget widget = new Widget();
    Screen grid = GameClient.gameScreen;
    PutInBagAction detail;

    /** Shows the forge again. */
    void refresh() {
        EnhanceSession.getInstance().refresh(4);
    }

    /** Back to the forge, with the text of the bag item at hand shown. */
    void back() {
        // cursor must point into entries: an empty list or a cursor out of range throws here.
        IndexedEntry entry = (IndexedEntry) entries.elementAt(cursor);
        textLines = new String[] { GameUtil.getItemDef(entry.templateId).name, "Số lượng: " + entry.count };
        // The forge is redrawn first; only then are the item's name and count shown as a message.
        refresh();
        GameClient.showMessage(textLines[0] + "\n" + textLines[1]);
    }

    /** The materials put in the slots: the bag's marked entries. */
    static boolean hasMaterial(Inventory inventory) {
        // True as soon as one bag entry is marked; the argument is not read.
        return GameState.bag.selectedEntries.size() > 0;
    }

    /** Sends the marked materials as one upgrade grid. */
    static void combine(Inventory inventory) {
        // The bag is refreshed first, so the count sent is its current size.
        GameState.bag.refresh();
        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
        // A null inventory still sends the grid; only the step is not recorded.
        if (inventory != null) {
            inventory.step = 6;
        }
    }
}
