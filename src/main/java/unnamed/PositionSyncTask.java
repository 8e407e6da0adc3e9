package unnamed;

class PositionSyncTask implements Action {
   String text;
   short[] coords;

   @Override
   public void execute() {
      int selected = GameClient.menu.selected;

      PacketSender.getInstance().sendMove(coords[selected * 3], coords[selected * 3 + 1], coords[selected * 3 + 2]);
      ActionManager.getInstance().reset();
      GameUtil.clearCache();
      BattleFlags.pendingText = text;
   }

   public PositionSyncTask(String text, short[] coords) {
      this.text = text;
      this.coords = coords;
   }
}
