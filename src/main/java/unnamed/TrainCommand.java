package unnamed;

final class TrainCommand implements Action {
   private BattleFlags panel;

   TrainCommand(BattleFlags panel) {
      this.panel = panel;
   }

   @Override
   public final void execute() {
      // The grid opens only when elementType is above 0.
      if (GameClient.gameScreen.player.elementType > 0) {
         EnhanceSession.getInstance().openGrid(1);
      } else {
         GameClient.showMessage("Bạn chưa có nguyên tố để luyện, hãy đến nhà lão Địa chủ mua rồi quay lại đây.");
      }
   }
}
