/*
 * Menu action that does nothing; the screen argument is ignored.
 */
package unnamed;

final class NoOpAction implements Action {

   NoOpAction(QuantityScreen screen) {
   }

   public final void execute() {
   }
}
