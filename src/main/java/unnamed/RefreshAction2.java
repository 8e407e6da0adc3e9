/*
 * Menu action that refreshes its QuantityScreen when chosen.
 */
package unnamed;

final class RefreshAction2 implements Action {

   private QuantityScreen target;


   RefreshAction2(QuantityScreen target) {
      this.target = target;
   }

   public final void execute() {
      target.refresh();
   }
}
