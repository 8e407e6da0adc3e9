/*
 * Opens a submenu of five entries, each pairing a label with an action built with the argument 2.
 */
package unnamed;

import java.util.Vector;

public class ModeMenuProvider implements Action
{
	public static String getLabel()
	{
		return "Qu\u1ea7n";
	}

	/**
	 * Builds a new Vector on every call, so each execute shows fresh action instances.
	 */
	private Vector buildSubmenu() {
		Vector menuItems = new Vector();
		menuItems.addElement(new MenuEntry(CustomerMenu.menuLabel(), new CustomerMenu(2)));
		menuItems.addElement(new MenuEntry(WarriorMenuAction.getTitle(), new WarriorMenuAction(2)));
		menuItems.addElement(new MenuEntry(MagicSetLoot.getLabel(), new MagicSetLoot(2)));
		menuItems.addElement(new MenuEntry(FighterMenuAction.getTitle(), new FighterMenuAction(2)));
		menuItems.addElement(new MenuEntry(BowMenuAction.getTitle(), new BowMenuAction(2)));
		return menuItems;
	}

	public final void execute() {
		// Shows the list with the value 3, then clears GameClient.dialog.
		GameClient.menu.show(buildSubmenu(), 3);
		GameClient.dialog = null;
	}
}
