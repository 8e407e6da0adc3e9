package unnamed;

final class ItemEquipTask implements Action
{
    private final Character item;

    ItemEquipTask(final EnhanceSession session, final Character item)
    {
        this.item = item;
    }

    public final void execute()
    {
        PacketSender.getInstance().sendItemAction((short) this.item.index, 14, 0, 0);
    }
}
