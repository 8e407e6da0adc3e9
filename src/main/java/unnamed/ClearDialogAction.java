/*
 * Dismisses the open dialog by clearing the shared dialog reference.
 */
package unnamed;

final class ClearDialogAction
	implements Action
{
	ClearDialogAction(RepairAction owner)
	{
	}

	public final void execute()
	{
		GameClient.dialog = null;
	}
}
