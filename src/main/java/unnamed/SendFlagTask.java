package unnamed;

/**
 * Sends a flag/action byte to the battle system.
 */
final class SendFlagTask implements Action {

    private BattleFlags client;

    SendFlagTask(BattleFlags client) {
        this.client = client;
    }

    /**
     * Always sends the single byte 7 with 0 and true, whatever client was passed in.
     */
    public final void execute() {
        BattleFlags.sendFlags(0, true, new byte[]{7});
    }
}
