package unnamed;

final class SetTileTask implements Action {
   private final int tileX;
   private final int tileY;

   SetTileTask(BattleFlags owner, int tileX, int tileY) {
      this.tileX = tileX;
      this.tileY = tileY;
   }

   @Override
   public final void execute() {
      PacketSender.getInstance().sendPlace((short) tileX, tileY);
      EnhanceSession.getInstance().selectedY = tileY;
   }
}
