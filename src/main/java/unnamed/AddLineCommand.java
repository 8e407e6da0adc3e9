package unnamed;

final class AddLineCommand implements Action {
   private BattleFlags panel;

   AddLineCommand(BattleFlags panel) {
      this.panel = panel;
   }

   @Override
   public final void execute() {
      BattleManager.getInstance().setOwner(this.panel);
      BattleManager.getInstance().open((byte)4, false);
      BattleManager.getInstance().title = "Thêm dòng";
   }
}
