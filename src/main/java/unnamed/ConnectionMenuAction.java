/*
 * Shows a two-entry menu: first the entry given at construction, then an item that opens the
 * connection status.
 */
package unnamed;

import java.util.Vector;

final class ConnectionMenuAction
	implements Action
{
	private final MenuEntry entry;

	ConnectionMenuAction(GameScreen screen, MenuEntry entry)
	{
		this.entry = entry;
	}

	public final void execute()
	{
		Vector entries;
		(entries = new Vector()).addElement(entry);
		entries.addElement(new MenuEntry("Trạng thái kết nối", new ConnectionStatusAction(
				this)));
		GameClient.menu.show(entries, 0);
	}
}
