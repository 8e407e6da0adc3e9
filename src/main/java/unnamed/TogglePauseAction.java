/*
 * When the screen is confirming, clears the flag and commits; otherwise resets its panel and
 * closes it.
 */
package unnamed;

final class TogglePauseAction implements Action {

   private QuantityScreen target;


   TogglePauseAction(QuantityScreen target) {
      this.target = target;
   }

   public final void execute() {
      // The flag is cleared before commit runs.
      if(target.confirming) {
         target.confirming = false;
         target.commit();
      } else {
         target.panel.reset();
         target.close();
      }
   }
}
