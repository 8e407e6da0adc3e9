/*
 * Builds a five-entry menu whose actions are all constructed with 8, passes it to
 * GameClient.menu.show with 3, then sets GameClient.dialog to null.
 */
package unnamed;

import java.util.Vector;

public class JadeLoot implements Action
{
	public static String getLabel()
	{
		return "Ngọc";
	}
	
	public final void execute()
	{
		Vector v = new Vector();
		
		v.addElement(new MenuEntry(CustomerMenu.menuLabel(), new CustomerMenu(8)));
		v.addElement(new MenuEntry(WarriorMenuAction.getTitle(), new WarriorMenuAction(8)));
		// MagicSetLoot(8) reaches its case 8, the last case it handles, which passes 23 to both of
		// its entries.
		v.addElement(new MenuEntry(MagicSetLoot.getLabel(), new MagicSetLoot(8)));
		v.addElement(new MenuEntry(FighterMenuAction.getTitle(), new FighterMenuAction(8)));
		v.addElement(new MenuEntry(BowMenuAction.getTitle(), new BowMenuAction(8)));
		
		GameClient.menu.show(v, 3);
		GameClient.dialog = null;
	}
}
