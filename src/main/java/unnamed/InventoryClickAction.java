package unnamed;

import java.util.Vector;

// Handles grid item clicks: shows the clicked item at its cell position.
// Handles both the leftmost columns (equipped items and catalog entries) and the
// remaining grid. Tab 22 uses the bag's items; other tabs use the grid's items.
final class InventoryClickAction implements Action {
    private EnhanceSession shop;

    InventoryClickAction(EnhanceSession parent) {
        this.shop = parent;
    }

    public final void execute() {
        // Map the display index to an absolute index into the full item list
        int absIndex = (this.shop.selectedIndex / this.shop.columns) * 3
                     + this.shop.selectedIndex % this.shop.columns;
        Character left = null;

        // Columns 0-2 index the equipped list followed by Catalog.entries. A null equipped slot
        // draws nothing.
        if (this.shop.selectedIndex % this.shop.columns < 3) {
            // Leftmost 3 columns: equipped items first, then Catalog.entries
            if (absIndex < this.shop.equipped.size()) {
                Character ch = (Character) this.shop.equipped.elementAt(absIndex);
                if (ch != null) {
                    EnhanceSession.drawCharacter(this.shop, ch, this.shop.drawScale,
                            (this.shop.selectedIndex % this.shop.columns) * this.shop.cellWidth,
                            (this.shop.selectedIndex / this.shop.columns) * this.shop.cellHeight - EnhanceSession.offsetY);
                    return;
                }
            } else if (absIndex < this.shop.equipped.size() + Catalog.entries.size()) {
                // Catalog indexes start after the equipped items. With 4 equipped items, absIndex
                // 6 reads catalog entry 2.
                IndexedEntry o = (IndexedEntry) Catalog.entries.elementAt(absIndex - this.shop.equipped.size());
                this.shop.drawEntry(o.keyA,
                        (this.shop.selectedIndex % this.shop.columns) * this.shop.cellWidth,
                        (this.shop.selectedIndex / this.shop.columns) * this.shop.cellHeight - EnhanceSession.offsetY);
                return;
            }
        } else {
            // Remaining columns: tab 22 reads the bag's items; other tabs read the grid's items
            Vector v = null;
            // Tab 22 draws from the player's bag. Every other tab draws from the grid's own list.
            if (EnhanceSession.tabIds[EnhanceSession.currentTab] == 22) {
                v = GameState.bag.items;
            } else {
                v = this.shop.items;
            }
            // Offset past the 3 leftmost columns
            if (absIndex - 3 < v.size()) {
                if (v.elementAt(absIndex - 3) instanceof Character) {
                    left = (Character) v.elementAt(absIndex - 3);
                    EnhanceSession.drawCharacter(this.shop, left, this.shop.drawScale,
                            (this.shop.selectedIndex % this.shop.columns) * this.shop.cellWidth,
                            (this.shop.selectedIndex / this.shop.columns) * this.shop.cellHeight - EnhanceSession.offsetY);
                    return;
                }
                this.shop.drawObject(
                        (ItemDef) v.elementAt(absIndex - 3),
                        (this.shop.selectedIndex % this.shop.columns) * this.shop.cellWidth,
                        (this.shop.selectedIndex / this.shop.columns) * this.shop.cellHeight - EnhanceSession.offsetY);
            }
        }
    }
}
