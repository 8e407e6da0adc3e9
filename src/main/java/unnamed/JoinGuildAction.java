/*
 * With a non-empty name in the shared input field, it returns to the canvas, submits the name with
 * the id at slot, then runs the ShopPanel's right command. Empty text does nothing.
 */
package unnamed;

final class JoinGuildAction implements Action {
   private JoinGuildPromptAction owner;
   private final short[] ids;
   private final int slot;

   JoinGuildAction(JoinGuildPromptAction owner, short[] ids, int slot) {
      this.owner = owner;
      this.ids = ids;
      this.slot = slot;
   }

   public final void execute() {
      if(!GameClient.inputDialog.textField.getText().equals("")) {
         GameClient.showCanvas();
         this.owner.owner.sender.submitName(this.ids[this.slot], GameClient.inputDialog.textField.getText());
         ShopPanel.getInstance().rightCommand.action.execute();
      }

   }
}
