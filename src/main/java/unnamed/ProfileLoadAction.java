/*
 * Sends a move for the menu's selected entry, taking its three coordinates from a flat array, then
 * clears actions and records label as the map name.
 */
package unnamed;

class ProfileLoadAction implements Action {
    String label;
    /**
     * Flat triples, three values per entry. The entry count is coords.length / 3.
     */
    short[] coords;

    public void execute() {
        int i = GameClient.menu.selectedIndex;
        // For selected index 2, this sends coords[6], coords[7] and coords[8]. An index at or
        // beyond coords.length / 3 throws ArrayIndexOutOfBoundsException.
        PacketSender.getInstance().sendMove(coords[i * 3], coords[i * 3 +1], coords[i * 3 + 2]);
        ActionManager.getInstance().clear();
        GameUtil.reset();
        BattleFlags.mapName = label;
    }

    public ProfileLoadAction(String label, short[] coords) {
        this.label = label;
        this.coords = coords;
    }
}
