package unnamed;

final class CastleMoveTask implements Action {

    private BattleFlags flags;

    CastleMoveTask(BattleFlags flags) {
        this.flags = flags;
    }

    public final void execute() {
        BattleFlags.activeState = BattleFlags.castleState;
        GameClient.gameScreen.needsRepaint = true;
        flags.tabs.select(0);
        GameClient.menu.close();
    }
}
