/*
 * Selects a column within one row of the current page's slot table, passing the force flag, then
 * saves through RecordStore2 right away.
 */
package unnamed;

final class SelectSlotAction implements Action {
    private final int rowIndex;
    private final int colIndex;
    private final boolean force;

    SelectSlotAction(EnhanceSession grid, int row, int col, boolean force) {
        rowIndex = row;
        colIndex = col;
        this.force = force;
    }

    public final void execute() {
        ItemDefs.slots[Notifier.currentPage][rowIndex].select(colIndex, force);
        RecordStore2.save();
    }
}
