package unnamed;

import java.util.Vector;

/**
 * The material bag: its items as the server sends them, one upgrade row each (in ascending
 * template id), its entries (IndexedEntry: template id, item id, count), and the
 * entries ItemSelector marked for the next upgrade.
 */
public final class PacketType {
    /** The upgrade kind the reroll threads send. */
    public static final short ITEMS = 0;

    /**
     * items and entries are kept in the same order: index i of one belongs to index i of the
     * other.
     */
    public Vector items = new Vector();
    public Vector entries = new Vector();
    public Vector selectedEntries = new Vector();

    /** Adds an item and its entry at their place in ascending template id. */
    public void add(Character item) {
        int at = 0;
        // Using <= puts an item after those with the same template id, so equal ids keep their
        // arrival order.
        while (at < items.size() && ((Character) items.elementAt(at)).templateId <= item.templateId) {
            at++;
        }
        items.insertElementAt(item, at);
        IndexedEntry entry = new IndexedEntry();
        entry.templateId = item.templateId;
        entry.itemId = item.id;
        entry.count = item.count;
        entries.insertElementAt(entry, at);
    }

    /**
     * Builds GameState.slotData from the marked entries, then clears the marks: a row per item, and
     * each entry's count in the column of its template id minus the first row whose template id is at most 5
     * below it.
     */
    public void refresh() {
        // There are six columns, offsets 0..5 from a row's template id. With rows 10 and 20, an
        // entry of 13 lands in row 0, column 3, and an entry of 22 in row 1, column 2. An entry of
        // 8 matches no row and is dropped.
        byte[][] grid = new byte[items.size()][6];
        for (int i = 0; i < selectedEntries.size(); i++) {
            IndexedEntry entry = (IndexedEntry) selectedEntries.elementAt(i);
            for (int row = 0; row < items.size(); row++) {
                int column = entry.templateId - ((Character) items.elementAt(row)).templateId;
                if (column >= 0 && column <= 5) {
                    // Only the first matching row gets the entry, and a later entry for the same
                    // cell overwrites it. The cast keeps the low 8 bits, so a count of 200 becomes
                    // -56.
                    grid[row][column] = (byte) entry.count;
                    break;
                }
            }
        }
        GameState.slotData = grid;
        // The marks are cleared here, so the next refresh uses only marks made after this one.
        selectedEntries.removeAllElements();
    }
}
