/*
 * Confirm step of a name dialog: a non-empty entry is sent to the server, stored as the owner's
 * slogan, and the owner's input is then reset.
 */
package unnamed;

final class ConfirmNameAction implements Action {
   private SloganScreenCommand owner;

   ConfirmNameAction(SloganScreenCommand owner) {
      this.owner = owner;
   }

   public final void execute() {
      String name;
      // An empty field does nothing at all, leaving cursor and mode unchanged.
      if (!(name = GameClient.inputDialog.textField.getText()).equals("")) {
         PacketSender.getInstance().sendName(name);
         SessionSender.setSlogan(this.owner.owner.input, name);
         GameClient.canvas.repaint();
         this.owner.owner.input.cursor = 0;
         this.owner.owner.input.mode = 1;
      }

   }

}
