package unnamed;

final class SendMessageCommand implements Action {
   SendMessageCommand(MenuHost host) {
   }

   @Override
   public final void execute() {
      String text;
      if (!(text = GameClient.inputDialog.textField.getText()).equals("")) {
         GameClient.showMessage("Đã gửi tin");
         PacketSender.getInstance().sendChat(text, (byte)0, 0);
      }
   }
}
