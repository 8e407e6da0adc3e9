package unnamed;

final class SelectSlotAction implements Action {
    private final int rowIndex;
    private final int colIndex;
    private final boolean force;

    SelectSlotAction(EnhanceSession grid, int i, int j, boolean flag) {
        rowIndex = i;
        colIndex = j;
        force = flag;
    }

    public final void execute() {
        // Selects in the current page's slot and saves to storage at once.
        ItemDefs.slots[Notifier.currentPage][rowIndex].select(colIndex, force);
        RecordStore2.save();
    }
}
