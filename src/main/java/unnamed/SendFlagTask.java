package unnamed;

/**
 * Sends a flag/action byte to the battle system.
 */
final class SendFlagTask implements Action {

    private BattleFlags flags;

    SendFlagTask(BattleFlags flags) {
        this.flags = flags;
    }

    /**
     * Always sends the single byte 7 with 0 and true, whatever flags were passed in.
     */
    public final void execute() {
        BattleFlags.sendFlags(0, true, new byte[]{7});
    }
}
