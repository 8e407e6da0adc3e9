/*
 * Sends a use-item request for the entry's item id through the shared PacketSender.
 */
package unnamed;

final class UseItemAction2
	implements Action
{
	private final IndexedEntry item;

	UseItemAction2(EnhanceSession session,
			IndexedEntry item)
	{
		this.item = item;
	}

	public final void execute()
	{
		PacketSender.getInstance().useItem(item.itemId);
	}
}
