package unnamed;

final class SendOptionPacketAction implements Action {
    private final ItemDefs target;
    private final int level;

    /**
     * grid is not kept; only the target's typeId and level are sent.
     */
    SendOptionPacketAction(EnhanceSession grid, ItemDefs inv, int idx) {
        target = inv;
        level = idx;
    }

    public final void execute() {
        PacketSender.getInstance().sendOption(target.typeId, (byte) 0, level);
    }
}
