package unnamed;

/**
 * A bag material of the upgrade panel's material menu: picking it puts it in the panel.
 */
final class EntryAction implements Action {
    private final IndexedEntry entry;

    EntryAction(PacketType bag, IndexedEntry entry, int index) {
        this.entry = entry;
    }

    public final void execute() {
        // Only the entry is kept, and picking sets it as the panel's material each time.
        BattleManager.getInstance().setMaterial(entry);
    }
}
