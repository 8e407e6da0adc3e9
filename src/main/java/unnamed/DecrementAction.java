/*
 * Lowers by one the shared quantity in the slot that getSlot picks for the handler's screen.
 */
package unnamed;

final class DecrementAction
	implements Action
{
	private QuantityHandler handler;

	DecrementAction(QuantityHandler handler)
	{
		this.handler = handler;
	}

	public final void execute()
	{
		QuantityScreen.quantities[QuantityScreen.getSlot(handler.screen)]--;
	}
}
