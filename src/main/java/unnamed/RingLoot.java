/*
 * Builds a five-entry menu whose actions are all constructed with 6, passes it to
 * GameClient.menu.show with 3, then sets GameClient.dialog to null.
 */
package unnamed;

import java.util.Vector;

public class RingLoot implements Action
{
	public static String getLabel()
	{
		return "Nhẫn";
	}
	
	public final void execute()
	{
		Vector entries = new Vector();
		
		entries.addElement(new MenuEntry(CustomerMenu.menuLabel(), new CustomerMenu(6)));
		entries.addElement(new MenuEntry(WarriorMenuAction.getTitle(), new WarriorMenuAction(6)));
		// MagicSetLoot(6) lands in its case 6, which builds two entries with argument 13 instead
		// of four.
		entries.addElement(new MenuEntry(MagicSetLoot.getLabel(), new MagicSetLoot(6)));
		entries.addElement(new MenuEntry(FighterMenuAction.getTitle(), new FighterMenuAction(6)));
		entries.addElement(new MenuEntry(BowMenuAction.getTitle(), new BowMenuAction(6)));
		
		GameClient.menu.show(entries, 3);
		GameClient.dialog = null;
	}
}
