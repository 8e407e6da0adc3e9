/*
 * Enters the panel's saved return screen, then empties its entries and clears its title and return
 * screen.
 */
package unnamed;

final class ClearListAction implements Action {
   private ShopPanel owner;

   ClearListAction(ShopPanel owner) {
      this.owner = owner;
   }

   public final void execute() {
      // This has to run before the return screen is set to null below, or there would be no screen
      // left to enter.
      ShopPanel.getReturnScreen(this.owner).enter();
      this.owner.entries.removeAllElements();
      ShopPanel.setTitle(this.owner, null);
      ShopPanel.setReturnScreen(this.owner, null);
   }
}
