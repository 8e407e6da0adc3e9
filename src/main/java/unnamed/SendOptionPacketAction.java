/*
 * Sends an option packet carrying the target's typeId, a fixed 0 byte and the level given at
 * construction.
 */
package unnamed;

final class SendOptionPacketAction implements Action {
    private final ItemDefs target;
    private final int level;

    SendOptionPacketAction(EnhanceSession grid, ItemDefs target, int level) {
        this.target = target;
        this.level = level;
    }

    public final void execute() {
        PacketSender.getInstance().sendOption(target.typeId, (byte) 0, level);
    }
}
