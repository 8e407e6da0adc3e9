package unnamed;

final class ResetStateAction implements Action {

   private BattleState target;


   ResetStateAction(BattleState target) {
      this.target = target;
   }

   /**
    * Returns to phase 1 with slot B active and pending, then closes the dialog.
    */
   public final void execute() {
      target.phase = 1;
      target.slotA.active = false;
      target.slotB.active = true;
      target.pendingId = target.slotB.id;
      GameClient.closeDialog();
   }
}
