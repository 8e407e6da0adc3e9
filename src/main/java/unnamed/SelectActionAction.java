/*
 * Runs the action of the ShopPanel entry at its selectedIndex; each entry must be a MenuEntry.
 */
package unnamed;

final class SelectActionAction implements Action {
   private ShopPanel owner;

   SelectActionAction(ShopPanel owner) {
      this.owner = owner;
   }

   public final void execute() {
      ((MenuEntry)this.owner.entries.elementAt(this.owner.selectedIndex)).action.execute();
   }
}
