package unnamed;

/**
 * Menu action that calls EnhanceSession.useSelected for the grid it was built with.
 */
final class UseSelectedCommand implements Action
{
    private EnhanceSession owner;

    UseSelectedCommand(EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        EnhanceSession.useSelected(this.owner);
    }
}
