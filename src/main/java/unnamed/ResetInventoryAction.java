package unnamed;

import java.util.Vector;

/**
 * Sends the returned items, runs the menu command, then closes the dialog.
 */
final class ResetInventoryAction implements Action {
    private ItemGrid owner;
    private final byte[][] packetData;

    ResetInventoryAction(ItemGrid grid, byte[][] data) {
        owner = grid;
        packetData = data;
    }

    public final void execute() {
        // Runs backwards so indices stay valid if returning an item removes it from selectedItems.
        for (int i = owner.selectedItems.size() - 1; i >= 0; i--) {
            IndexedEntry item = (IndexedEntry)owner.selectedItems.elementAt(i);
            ItemGrid.returnItem(owner, item);
        }
        int j = ((Vector)null).size();
        PacketSender.getInstance().sendItems((short)j, (short)0, packetData);
        owner.menuBar.command.perform();
        GameCore.closeDialog();
    }
}
