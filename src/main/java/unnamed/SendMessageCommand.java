package unnamed;

final class SendMessageCommand implements Action {
   SendMessageCommand(GameScreen host) {
   }

   @Override
   public final void execute() {
      String text;
      // Only non-empty text is sent, and the sent notice shows before the chat request.
      if (!(text = GameClient.inputDialog.textField.getText()).equals("")) {
         GameClient.showMessage("Đã gửi tin");
         PacketSender.getInstance().chat(text);
      }
   }
}
