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
		PacketSender.getInstance().sellItem(item.keyB,
				(byte) 1);
		GameClient.showWaiting("Đang bán..", true);
		shop.items.removeElementAt(index);
	}
}
