/*
 * Closes the dialog first, then sends a purchase for the item with its quantity, its note and 1 as
 * the last argument.
 */
package unnamed;

final class SendPurchaseAction implements Action {
   private final int itemId;
   private final byte quantity;
   private final String note;

   SendPurchaseAction(ActionOwner owner, int itemId, byte quantity, String note) {
      this.itemId = itemId;
      this.quantity = quantity;
      this.note = note;
   }

   public final void execute() {
      GameClient.closeDialog();
      PacketSender.getInstance().sendPurchase(this.itemId, this.quantity, this.note, 1);
   }
}
