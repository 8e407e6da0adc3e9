/*
 * Menu action that calls revive on the EnhanceSession it holds.
 */
package unnamed;

final class ReviveAction implements Action {
   private EnhanceSession owner;

   ReviveAction(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.revive();
   }

}
