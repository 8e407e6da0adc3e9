/*
 * Menu action that opens the input dialog titled "Slogan", bound to a ConfirmNameAction, and makes
 * it the active dialog.
 */
package unnamed;

final class SloganScreenCommand implements Action
{
    final NameInputScreen owner;

    SloganScreenCommand(NameInputScreen owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        GameClient.inputDialog.open("Slogan", new ConfirmNameAction(this), 0, 50, false);
        GameClient.activeDialog = GameClient.inputDialog;
    }
}
