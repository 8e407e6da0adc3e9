package unnamed;

// Handles teleporting the player to a specific position on the map.
// Sends a movement packet with the target coordinates, clears pending actions,
// and updates the client's map name.
class TeleportAction implements Action {
    String mapName;
    short[] positions;

    public void execute() {
        int i = GameClient.menu.selectedIndex;
        // positions holds three shorts per destination, indexed by menu row. Row 2 reads elements
        // 6, 7 and 8.
        PacketSender.getInstance().sendMove(
            this.positions[i * 3],
            this.positions[i * 3 + 1],
            this.positions[i * 3 + 2]);
        // Pending actions are cleared and the state reset before the new map name is recorded.
        ActionManager.getInstance().clear();
        GameUtil.reset();
        BattleFlags.mapName = this.mapName;
    }

    public TeleportAction(String map, short[] positions) {
        this.mapName = map;
        this.positions = positions;
    }
}
