/*
 * Asks the server, through PacketSender, to drop the item's template id, with 0 as the second byte
 * argument.
 */
package unnamed;

final class DropAction
	implements Action
{
	private final IndexedEntry item;

	DropAction(EnhanceSession session,
			IndexedEntry item)
	{
		this.item = item;
	}

	public final void execute()
	{
		PacketSender.getInstance().dropItem(
				item.templateId, (byte) 0);
	}
}
