/*
 * Calls sendEquip for the item with 1 and true as the last two arguments, then closes the dialog.
 */
package unnamed;

final class SendEquipAction implements Action {
   private final short itemId;

   SendEquipAction(ActionOwner owner, short itemId) {
      this.itemId = itemId;
   }

   public final void execute() {
      PacketSender.getInstance().sendEquip(this.itemId, (byte)1, true);
      GameClient.closeDialog();
   }
}
