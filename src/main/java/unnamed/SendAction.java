/*
 * Sends the given amount for the selected row, with 1 as the middle argument, then closes the
 * dialog. If no row is selected (index below 0), it does nothing.
 */
package unnamed;

final class SendAction
	implements Action
{
	private QuantitySubmenu submenu;

	private final int amount;

	SendAction(QuantitySubmenu submenu, int amount)
	{
		this.submenu = submenu;
		this.amount = amount;
	}

	public final void execute()
	{
		if (submenu.handler.screen.selectedIndex < 0)
			return;
		PacketSender.getInstance().sendQuantity(submenu.handler.screen.selectedIndex,
				1, amount);
		GameClient.closeDialog();
	}
}
