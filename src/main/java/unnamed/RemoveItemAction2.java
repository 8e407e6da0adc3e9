package unnamed;

final class RemoveItemAction2 implements Action {
    private EnhanceSession owner;
    private final IndexedEntry entry;

    RemoveItemAction2(EnhanceSession grid, IndexedEntry go) {
        owner = grid;
        entry = go;
    }

    /**
     * Gives one unit back to the inventory entry with the same key, then drops this selection.
     */
    public final void execute() {
        IndexedEntry item = IndexedEntry.findByKeyA(entry.keyA);
        IndexedEntry dup = item;
        dup.count++;
        GameState.bag.selectedEntries.removeElement(entry);
    }
}
