/*
 * Sends a command carrying the id of the selected slot's entry, removes that entry, then steps the
 * shared selection back one.
 */
package unnamed;

final class RemoveItemAction implements Action {
    private ItemSlotList list;

    RemoveItemAction(ItemSlotList list) {
        this.list = list;
    }

     public final void execute() {
          // Reads the id before removing the entry; an out-of-range static selectedIndex makes
          // elementAt throw.
          PacketSender.getInstance().sendMemberCommand(null, (byte)2, ((GameState2)this.list.slots.elementAt(ItemSlotList.selectedIndex)).id);
          this.list.slots.removeElementAt(ItemSlotList.selectedIndex);
          // keep the selection on the previous slot, never below the first
          if(--ItemSlotList.selectedIndex < 0) {
               ItemSlotList.selectedIndex = 0;
          }

     }
}
