/*
 * Takes an entry out of the selection and adds one unit back to the inventory entry found by its
 * templateId.
 */
package unnamed;

final class RemoveItemAction2 implements Action {
    private EnhanceSession owner;
    private final IndexedEntry entry;

    RemoveItemAction2(EnhanceSession owner, IndexedEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    public final void execute() {
        IndexedEntry item = IndexedEntry.findByTemplateId(entry.templateId);
        item.count++;
        GameState.bag.selectedEntries.removeElement(entry);
    }
}
