/*
 * Lets the QuantityScreen fill a new vector with entries and shows them as a menu with argument 0.
 */
package unnamed;

import java.util.Vector;

final class BuildMenuAction implements Action {

   private QuantityScreen target;


   BuildMenuAction(QuantityScreen target) {
      this.target = target;
   }

   public final void execute() {
      Vector items;
      target.buildItems(items = new Vector());
      GameClient.menu.show(items, 0);
   }
}
