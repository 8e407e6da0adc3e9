package unnamed;

/**
 * Sends a use packet with the target's id and the slot. The grid argument is not stored.
 */
final class ItemUseCommand implements Action
{
    private final Monster target;
    private final int slot;

    ItemUseCommand(ItemGrid grid, Monster target, int slot)
    {
        this.target = target;
        this.slot = slot;
    }

    public final void execute()
    {
        PacketSender.getInstance().sendUse(this.target.id, (byte)0, (byte)this.slot, (short)0);
    }
}
