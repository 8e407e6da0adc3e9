package unnamed;

final class ClearWindowTask2 implements Action
{
    ClearWindowTask2(final CharacterDeleteAction parent)
    {
    }

    public final void execute()
    {
        GameClient.dialog = null;
    }
}
