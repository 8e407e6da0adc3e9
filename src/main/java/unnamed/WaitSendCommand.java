package unnamed;

final class WaitSendCommand implements Action {
   private Shop screen;
   private final int value;

   WaitSendCommand(Shop screen, int value) {
      this.screen = screen;
      this.value = value;
   }

   @Override
   public final void execute() {
      PacketSender.getInstance().buyItem(this.screen.itemId, this.value);
      GameClient.closeDialog();
      GameClient.showMessage("Xin chờ");
   }
}
