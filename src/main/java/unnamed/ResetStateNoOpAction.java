/*
 * Closes the current dialog; the state argument is ignored.
 */
package unnamed;

final class ResetStateNoOpAction implements Action {

   ResetStateNoOpAction(BattleState state) {
   }

   public final void execute() {
      GameClient.closeDialog();
   }
}
