package unnamed;

final class SellAction
	implements Action
{
	private EnhanceSession shop;

	private final IndexedEntry item;

	private final int index;

	SellAction(EnhanceSession shop, IndexedEntry item,
			int index)
	{
		this.shop = shop;
		this.item = item;
		this.index = index;
	}

	public final void execute()
	{
		PacketSender.getInstance().sellInventoryItem(item.keyB);
		GameClient.showStatus("Đang bán..", true);
		shop.items.removeElementAt(index);
	}
}
