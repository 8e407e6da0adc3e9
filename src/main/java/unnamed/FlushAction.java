/*
 * Menu action that calls flush on its QuantityScreen when chosen.
 */
package unnamed;

final class FlushAction implements Action {

   private QuantityScreen target;


   FlushAction(QuantityScreen target) {
      this.target = target;
   }

   public final void execute() {
      target.flush();
   }
}
