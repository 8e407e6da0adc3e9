/*
 * Menu action that calls refresh on the BattleState it was built with.
 */
package unnamed;

final class RefreshStateAction implements Action {

   private BattleState target;


   RefreshStateAction(BattleState target) {
      this.target = target;
   }

   public final void execute() {

      target.refresh();
   }
}
