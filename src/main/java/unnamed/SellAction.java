/*
 * Sends a sell request for the item id and shows a selling status. It then removes the entry at
 * the stored index from the owner's list straight away, without waiting for a reply.
 */
package unnamed;

final class SellAction
	implements Action
{
	private EnhanceSession owner;

	private final IndexedEntry item;

	private final int index;

	SellAction(EnhanceSession owner, IndexedEntry item,
			int index)
	{
		this.owner = owner;
		this.item = item;
		this.index = index;
	}

	public final void execute()
	{
		PacketSender.getInstance().sellInventoryItem(item.itemId);
		GameClient.showStatus("Đang bán..", true);
		owner.items.removeElementAt(index);
	}
}
