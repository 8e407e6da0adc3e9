package unnamed;

final class ConfirmNameAction implements Action {
   private SloganScreenCommand owner;

   ConfirmNameAction(SloganScreenCommand owner) {
      this.owner = owner;
   }

   public final void perform() {
      String name;
      // Empty input sends nothing and leaves the input state untouched.
      if (!(name = GameClient.nameInput.state.getText()).equals("")) {
         PacketSender.getInstance().sendName(name);
         SessionSender.send(this.owner.state.input, name);
         GameClient.refresh();
         // Input is reset only after the name has been sent.
         this.owner.state.input.cursor = 0;
         this.owner.state.input.mode = 1;
      }

   }

}
