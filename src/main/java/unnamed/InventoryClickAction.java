package unnamed;

import java.util.Vector;

// Handles grid item clicks: shows the clicked item at its cell position.
// Handles both the leftmost columns (equipped items and catalog entries) and the
// remaining grid. Tab 22 uses the bag's items; other tabs use the grid's items.
final class InventoryClickAction implements Action {
    private EnhanceSession owner;

    InventoryClickAction(EnhanceSession owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Map the display index to an absolute index into the full item list
        int absIndex = (this.owner.selectedIndex / this.owner.columns) * 3
                     + this.owner.selectedIndex % this.owner.columns;
        Character item = null;

        // Columns 0-2 index the equipped list followed by Catalog.entries. A null equipped slot
        // draws nothing.
        if (this.owner.selectedIndex % this.owner.columns < 3) {
            // Leftmost 3 columns: equipped items first, then Catalog.entries
            if (absIndex < this.owner.equipped.size()) {
                Character equippedItem = (Character) this.owner.equipped.elementAt(absIndex);
                if (equippedItem != null) {
                    EnhanceSession.drawCharacter(this.owner, equippedItem, this.owner.drawScale,
                            (this.owner.selectedIndex % this.owner.columns) * this.owner.cellWidth,
                            (this.owner.selectedIndex / this.owner.columns) * this.owner.cellHeight - EnhanceSession.offsetY);
                    return;
                }
            } else if (absIndex < this.owner.equipped.size() + Catalog.entries.size()) {
                // Catalog indexes start after the equipped items. With 4 equipped items, absIndex
                // 6 reads catalog entry 2.
                IndexedEntry entry = (IndexedEntry) Catalog.entries.elementAt(absIndex - this.owner.equipped.size());
                this.owner.drawEntry(entry.templateId,
                        (this.owner.selectedIndex % this.owner.columns) * this.owner.cellWidth,
                        (this.owner.selectedIndex / this.owner.columns) * this.owner.cellHeight - EnhanceSession.offsetY);
                return;
            }
        } else {
            // Remaining columns: tab 22 reads the bag's items; other tabs read the grid's items
            Vector list = null;
            // Tab 22 draws from the player's bag. Every other tab draws from the grid's own list.
            if (EnhanceSession.tabIds[EnhanceSession.currentTab] == 22) {
                list = GameState.bag.items;
            } else {
                list = this.owner.items;
            }
            // Offset past the 3 leftmost columns
            if (absIndex - 3 < list.size()) {
                if (list.elementAt(absIndex - 3) instanceof Character) {
                    item = (Character) list.elementAt(absIndex - 3);
                    EnhanceSession.drawCharacter(this.owner, item, this.owner.drawScale,
                            (this.owner.selectedIndex % this.owner.columns) * this.owner.cellWidth,
                            (this.owner.selectedIndex / this.owner.columns) * this.owner.cellHeight - EnhanceSession.offsetY);
                    return;
                }
                this.owner.drawObject(
                        (ItemDef) list.elementAt(absIndex - 3),
                        (this.owner.selectedIndex % this.owner.columns) * this.owner.cellWidth,
                        (this.owner.selectedIndex / this.owner.columns) * this.owner.cellHeight - EnhanceSession.offsetY);
            }
        }
    }
}
