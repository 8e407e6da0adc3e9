package unnamed;

// Sends a refresh request for the owner's player
final class RefreshAction6 implements Action {
    private BattleFlags owner;

    // Stores the owner
    RefreshAction6(BattleFlags owner) {
        this.owner = owner;
    }

    // Sends a refresh request with the player's id
    public final void execute() {
        PacketSender.getInstance().sendRefresh(this.owner.player.id);
    }
}
