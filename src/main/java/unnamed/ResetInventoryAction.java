/*
 * Returns every selected entry to the inventory, sends the bag's item count with packetData as an
 * ITEMS packet, refreshes the owner session and closes the dialog.
 */
package unnamed;

import java.util.Vector;

final class ResetInventoryAction implements Action {
    private EnhanceSession owner;
    private final byte[][] packetData;

    ResetInventoryAction(EnhanceSession owner, byte[][] packetData) {
        this.owner = owner;
        this.packetData = packetData;
    }

    public final void execute() {
        // Runs backwards so indices stay valid if returning an item removes it from selectedEntries.
        for (int i = GameState.bag.selectedEntries.size() - 1; i >= 0; i--) {
            IndexedEntry item = (IndexedEntry)GameState.bag.selectedEntries.elementAt(i);
            EnhanceSession.returnItem(owner, item);
        }
        // The short cast keeps only the low 16 bits of the item count.
        PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, packetData);
        owner.refresh();
        GameClient.closeDialog();
    }
}
