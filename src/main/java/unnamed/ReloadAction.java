/*
 * Menu action that passes its owner to the static EnhanceSession.reload.
 */
package unnamed;

final class ReloadAction implements Action {
   private EnhanceSession owner;

   ReloadAction(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      EnhanceSession.reload(this.owner);
   }

}
