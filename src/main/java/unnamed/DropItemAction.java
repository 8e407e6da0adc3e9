/*
 * Adjusts the given slot by +1 through the owner's sender, then closes the active dialog.
 */
package unnamed;

final class DropItemAction implements Action {
   private BattleFlags owner;
   private final int slot;

   DropItemAction(BattleFlags owner, int slot) {
      this.owner = owner;
      this.slot = slot;
   }

   public final void execute() {
      this.owner.sender.adjust(this.slot, 1);
      GameClient.activeDialog = null;
   }
}
