package unnamed;

final class ItemActionTask implements Action
{
    private final Character item;

    ItemActionTask(final EnhanceSession session, final Character item)
    {
        this.item = item;
    }

    public final void execute()
    {
        PacketSender.getInstance().sendItemAction((short) this.item.index, 11, 0, 0);
    }
}
