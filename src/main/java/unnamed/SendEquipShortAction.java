/*
 * Calls sendEquip with false as the last argument, where SendEquipAction passes true, then closes
 * the dialog.
 */
package unnamed;

final class SendEquipShortAction implements Action {
   private final short itemId;

   SendEquipShortAction(ActionOwner owner, short itemId) {
      this.itemId = itemId;
   }

   public final void execute() {
      PacketSender.getInstance().sendEquip(this.itemId, (byte)1, false);
      GameClient.closeDialog();
   }
}
