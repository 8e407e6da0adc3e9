/*
 * Hides the quantity screen held by the given handler.
 */
package unnamed;

final class HideAction
	implements Action
{
	private QuantityHandler handler;

	HideAction(QuantityHandler handler)
	{
		this.handler = handler;
	}

	public final void execute()
	{
		handler.screen.hide();
	}
}
