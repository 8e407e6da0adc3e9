package unnamed;

/**
 * Action that opens text input titled "Slogan" and makes it the active screen.
 */
final class SloganScreenCommand implements Action
{
    final NameInputState owner;

    SloganScreenCommand(NameInputState owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        GameClient.textInput.open("Slogan", new ConfirmNameAction(this), 0, 50, false);
        GameClient.activeScreen = GameClient.textInput;
    }
}
