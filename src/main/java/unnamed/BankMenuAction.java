/*
 * Builds the bank submenu for a quantity screen: it clears the selecting flag, offers a withdraw
 * entry only when the bank balance is positive, and offers a put-in-inventory entry only when
 * there are items and a row is selected.
 */
package unnamed;

import java.util.Vector;

final class BankMenuAction
	implements Action
{
	final QuantityScreen owner;

	private final Vector items;

	BankMenuAction(QuantityScreen owner,
			Vector items)
	{
		this.owner = owner;
		this.items = items;
	}

	public final void execute()
	{
		owner.selecting = false;
		Vector entries = new Vector();
		if (QuantityScreen.bankMoney > 0L)
			entries.addElement(new MenuEntry("Rút tiền",
					new RefreshAction5(this)));
		if ((this.items.size() > 0) && (owner.selectedIndex >= 0))
			entries.addElement(new MenuEntry("Bỏ vào hành trang", new PutInInventoryAction(
					this)));
		GameClient.menu.show(entries, 2);
	}
}
