/*
 * Menu action that calls showMain on the EnhanceSession it wraps.
 */
package unnamed;

final class ShowMainMenuAction implements Action {
   private EnhanceSession owner;

   ShowMainMenuAction(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.showMain();
   }

}
