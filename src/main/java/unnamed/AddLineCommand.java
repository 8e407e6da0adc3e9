package unnamed;

/**
 * Menu action that opens battle manager view 4 for the stored owner, then sets its title.
 */
final class AddLineCommand implements Action {
   private BattleFlags owner;

   AddLineCommand(BattleFlags owner) {
      this.owner = owner;
   }

   @Override
   public final void execute() {
      BattleManager.getInstance().setOwner(this.owner);
      BattleManager.getInstance().open((byte)4, false);
      BattleManager.getInstance().title = "Thêm dòng";
   }
}
