/*
 * Does nothing when executed; the inventory passed to the constructor is not kept.
 */
package unnamed;

final class NoOpAction2 implements Action {
   NoOpAction2(Inventory inventory) {
   }

   public final void execute() {
   }
}
