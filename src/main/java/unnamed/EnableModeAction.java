/*
 * Prepares the handler's quantity screen first, then switches it to mode 1.
 */
package unnamed;

final class EnableModeAction
	implements Action
{
	private QuantityHandler handler;

	EnableModeAction(QuantityHandler handler)
	{
		this.handler = handler;
	}

	public final void execute()
	{
		handler.screen.prepare();
		QuantityScreen.setMode(handler.screen, (byte) 1);
	}
}
