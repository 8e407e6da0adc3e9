/*
 * Deactivates the handler's quantity screen, clears its selection to -1, then rebuilds its list.
 */
package unnamed;

final class CancelAction2
	implements Action
{
	private QuantityHandler handler;

	CancelAction2(QuantityHandler handler)
	{
		this.handler = handler;
	}

	public final void execute()
	{
		QuantityScreen.setActive(handler.screen, false);
		handler.screen.selectedIndex = -1;
		handler.screen.updateList();
	}
}
