/*
 * Closes the client's current dialog through GameClient.closeDialog.
 */
package unnamed;

final class CloseAction2
	implements Action
{
	CloseAction2(OpenAllAction owner)
	{
	}

	public final void execute()
	{
		GameClient.closeDialog();
	}
}
