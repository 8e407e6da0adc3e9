package unnamed;

final class ResetStateAction implements Action {

   private BattleState target;


   ResetStateAction(BattleState target) {
      this.target = target;
   }

   /**
    * Returns to phase 1 with the server row active and pending, then closes the dialog.
    */
   public final void execute() {
      target.phase = 1;
      target.nameRow.active = false;
      target.serverRow.active = true;
      target.pendingId = target.serverRow.id;
      GameClient.closeDialog();
   }
}
