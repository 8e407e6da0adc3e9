/*
 * Menu action that calls heal on the EnhanceSession it was built with.
 */
package unnamed;

final class HealAction implements Action {
   private EnhanceSession owner;

   HealAction(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.heal();
   }

}
