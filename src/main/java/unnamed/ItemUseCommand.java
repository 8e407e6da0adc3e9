/*
 * Menu action that sends sendUse with the stored actor's id and slot, and zeros for the other
 * arguments.
 */
package unnamed;

final class ItemUseCommand implements Action
{
    private final Actor target;
    private final int slot;

    ItemUseCommand(EnhanceSession grid, Actor target, int slot)
    {
        this.target = target;
        this.slot = slot;
    }

    public final void execute()
    {
        PacketSender.getInstance().sendUse(this.target.id, 0, this.slot, 0, 0);
    }
}
