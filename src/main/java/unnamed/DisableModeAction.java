/*
 * Prepares the handler's quantity screen first, then switches it to mode 0.
 */
package unnamed;

final class DisableModeAction
	implements Action
{
	private QuantityHandler handler;

	DisableModeAction(QuantityHandler handler)
	{
		this.handler = handler;
	}

	public final void execute()
	{
		handler.screen.prepare();
		QuantityScreen.setMode(handler.screen, (byte) 0);
	}
}
