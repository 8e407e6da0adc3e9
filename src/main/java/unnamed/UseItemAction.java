/*
 * Uses the given slot through the owner's sender; unlike the adjust actions, it leaves the active
 * dialog in place.
 */
package unnamed;

final class UseItemAction implements Action {
   private BattleFlags owner;
   private final int slot;

   UseItemAction(BattleFlags owner, int slot) {
      this.owner = owner;
      this.slot = slot;
   }

   public final void execute() {
      this.owner.sender.use(this.slot);
   }
}
