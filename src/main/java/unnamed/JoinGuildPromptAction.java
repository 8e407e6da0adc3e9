/*
 * Opens the shared input dialog asking for a guild name, with a JoinGuildAction for the same ids
 * and slot as its action, and makes it the active dialog.
 */
package unnamed;

final class JoinGuildPromptAction implements Action {
   final BattleFlags owner;
   private final short[] ids;
   private final int slot;

   JoinGuildPromptAction(BattleFlags owner, short[] ids, int slot) {
      this.owner = owner;
      this.ids = ids;
      this.slot = slot;
   }

   public final void execute() {
      GameClient.inputDialog.open("Tên bang hội của bạn", new JoinGuildAction(this,this.ids, this.slot), 0, 25, true);
      GameClient.activeDialog = GameClient.inputDialog;
   }
}
