/*
 * Builds a five-entry menu whose actions are all constructed with 3, hands it to
 * GameClient.menu.show with 3, then sets GameClient.dialog to null.
 */
package unnamed;

import java.util.Vector;

public class HatLoot implements Action
{
	public static String getLabel()
	{
		return "Nón";
	}
	
	public final void execute()
	{
		Vector v = new Vector();
		
		v.addElement(new MenuEntry(CustomerMenu.menuLabel(), new CustomerMenu(3)));
		v.addElement(new MenuEntry(WarriorMenuAction.getTitle(), new WarriorMenuAction(3)));
		// MagicSetLoot(3) selects its case 3, which builds its four entries with the argument 13.
		v.addElement(new MenuEntry(MagicSetLoot.getLabel(), new MagicSetLoot(3)));
		v.addElement(new MenuEntry(FighterMenuAction.getTitle(), new FighterMenuAction(3)));
		v.addElement(new MenuEntry(BowMenuAction.getTitle(), new BowMenuAction(3)));
		
		GameClient.menu.show(v, 3);
		GameClient.dialog = null;
	}
}
