/*
 * Confirms the selection of the session held by its OptionMenu.
 */
package unnamed;

final class PickOptionAction implements Action {
   private OptionMenu owner;

   PickOptionAction(OptionMenu owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.owner.confirmSelection();
   }
}
