/*
 * Adjusts the given slot by -1 through the owner's sender, the reverse of DropItemAction's +1, and
 * clears the active dialog.
 */
package unnamed;

final class UnequipItemAction implements Action {
   private BattleFlags owner;
   private final int slot;

   UnequipItemAction(BattleFlags owner, int slot) {
      this.owner = owner;
      this.slot = slot;
   }

   public final void execute() {
      this.owner.sender.adjust(this.slot, -1);
      GameClient.activeDialog = null;
   }
}
