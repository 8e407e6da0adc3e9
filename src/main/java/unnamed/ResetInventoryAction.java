package unnamed;

import java.util.Vector;

/**
 * Sends the returned items, runs the menu command, then closes the dialog.
 */
final class ResetInventoryAction implements Action {
    private EnhanceSession owner;
    private final byte[][] packetData;

    ResetInventoryAction(EnhanceSession grid, byte[][] data) {
        owner = grid;
        packetData = data;
    }

    public final void execute() {
        // Runs backwards so indices stay valid if returning an item removes it from selectedItems.
        for (int i = GameState.bag.selectedEntries.size() - 1; i >= 0; i--) {
            IndexedEntry item = (IndexedEntry)GameState.bag.selectedEntries.elementAt(i);
            EnhanceSession.returnItem(owner, item);
        }
        int j = GameState.bag.items.size();
        PacketSender.getInstance().sendItems((short)j, (short)0, packetData);
        owner.refresh();
        GameClient.closeDialog();
    }
}
