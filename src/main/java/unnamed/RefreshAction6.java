package unnamed;

// Sends a refresh request for the owner's player
final class RefreshAction6 implements Action {
    private BattleFlags owner;

    // Stores the owner
    RefreshAction6(BattleFlags bar) {
        this.owner = bar;
    }

    // Sends a refresh request with the player's id
    public final void execute() {
        // owner.player is cast to GameState2; any other type throws ClassCastException.
        PacketSender.getInstance().sendRefresh(((GameState2) this.owner.player).id);
    }
}
