package unnamed;

class PositionSyncTask implements Action {
   String text;
   short[] coords;

   @Override
   public void execute() {
      int selected = GameClient.menu.selectedIndex;

      PacketSender.getInstance().sendMove(coords[selected * 3], coords[selected * 3 + 1], coords[selected * 3 + 2]);
      ActionManager.getInstance().clear();
      GameUtil.reset();
      BattleFlags.mapName = text;
   }

   public PositionSyncTask(String text, short[] coords) {
      this.text = text;
      this.coords = coords;
   }
}
