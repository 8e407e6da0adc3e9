/*
 * Moves one unit of an item into or out of an enhancement selection held in GameState.bag. When
 * fromInventory is false, one unit leaves the bag's entries list and joins selectedEntries, after
 * checking per-slot limits taken from bag.items. When it is true, the item is handed to
 * EnhanceSession.returnItem instead. Either way the owner session is refreshed afterwards.
 */
package unnamed;

import java.util.Vector;

final class AddItemAction implements Action {
    private EnhanceSession owner;
    private final boolean fromInventory;
    private final IndexedEntry item;

    AddItemAction(EnhanceSession owner, boolean fromInventory, IndexedEntry item) {
        this.owner = owner;
        this.fromInventory = fromInventory;
        this.item = item;
    }

    public final void execute() {
        if (!fromInventory) {
            int total = 0;
            int len = GameState.bag.items.size();
            for (int j = 0; j < len; j++) {
                Character slot = (Character)GameState.bag.items.elementAt(j);
                // A slot limits the add only when the item's templateId is within baseKey to baseKey+5.
                if (item.templateId - slot.templateId < 0 || item.templateId - slot.templateId > 5) {
                    continue;
                }
                // Sums the selected units whose templateId falls in this slot's six-id range, so
                // units of related templates count together toward the slot's limit.
                int entryCount = GameState.bag.selectedEntries.size();
                for (int k = 0; k < entryCount; k++) {
                    IndexedEntry entry;
                    if ((entry = (IndexedEntry)GameState.bag.selectedEntries.elementAt(k)).templateId - slot.templateId < 0 || entry.templateId - slot.templateId > 5) {
                        continue;
                    }
                    total += entry.count;
                }
                // Example: with slot.count 3 and selected units in range totalling 3, the add
                // stops with a message before any list or count changes.
                if (total >= slot.count) {
                    GameClient.showMessage("Đã đủ số lượng.");
                    return;
                }
            }
            boolean foundType = false;
            int listSize = GameState.bag.selectedEntries.size();
            // Same-templateId entries stack: the first match gains one instead of adding a new entry.
            for (int i = 0; i < listSize; i++) {
                IndexedEntry entry;
                if ((entry = (IndexedEntry)GameState.bag.selectedEntries.elementAt(i)).templateId == item.templateId) {
                    entry.count++;
                    foundType = true;
                    break;
                }
            }
            if (!foundType) {
                IndexedEntry copy = new IndexedEntry(item.templateId);
                // The copy starts from the item's fields and its count is forced to 1, since the
                // source entry may hold many units.
                IndexedEntry.copy(item, copy);
                copy.count = 1;
                GameState.bag.selectedEntries.addElement(copy);
            }
            // The source loses its unit only after the copy or increment; at zero it is removed
            // from bag.entries, so no entry stays listed with a count of 0.
            item.count--;
            if (item.count <= 0) {
                GameState.bag.entries.removeElement(item);
            }
        } else {
            EnhanceSession.returnItem(owner, item);
        }
        owner.refresh();
    }
}
