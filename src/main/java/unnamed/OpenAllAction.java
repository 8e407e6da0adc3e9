/*
 * Asks the user to confirm opening everything for the box's item. Confirming runs
 * OpenAllConfirmAction; declining closes the dialog.
 */
package unnamed;

final class OpenAllAction
	implements Action
{
	final ItemBox box;

	OpenAllAction(ItemBox box)
	{
		this.box = box;
	}

	public final void execute()
	{
		GameClient
				.showConfirmFor(
						"Bạn có muốn mở hết không? ",
						box.item,
						new OpenAllConfirmAction(
								this),
						new CloseAction2(
								this));
	}
}
