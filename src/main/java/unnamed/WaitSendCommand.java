package unnamed;

final class WaitSendCommand implements Action {
   private Shop screen;
   private final int quantity;

   WaitSendCommand(Shop screen, int quantity) {
      this.screen = screen;
      this.quantity = quantity;
   }

   @Override
   public final void execute() {
      // Buys the quantity fixed at construction, then closes the dialog and shows a wait message.
      PacketSender.getInstance().buyItem(this.screen.itemId, this.quantity);
      GameClient.closeDialog();
      GameClient.showMessage("Xin chờ");
   }
}
