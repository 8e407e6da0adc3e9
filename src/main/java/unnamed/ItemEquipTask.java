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
        PacketSender.getInstance().sendItemAction(14, this.item.index);
    }
}
