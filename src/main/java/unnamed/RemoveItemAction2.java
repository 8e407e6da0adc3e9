package unnamed;

final class RemoveItemAction2 implements Action {
    private ItemGrid owner;
    private final GameObject2 entry;

    RemoveItemAction2(ItemGrid grid, GameObject2 go) {
        owner = grid;
        entry = go;
    }

    /**
     * Gives one unit back to the inventory entry with the same key, then drops this selection.
     */
    public final void execute() {
        IndexedEntry item = IndexedEntry.findByKeyA(entry.itemKey);
        IndexedEntry dup = item;
        dup.count++;
        owner.selectedItems.removeElement(entry);
    }
}
