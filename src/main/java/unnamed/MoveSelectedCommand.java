package unnamed;

/**
 * Menu action that calls EnhanceSession.moveSelected for the grid it was built with.
 */
final class MoveSelectedCommand implements Action
{
    private EnhanceSession owner;

    MoveSelectedCommand(EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        EnhanceSession.moveSelected(this.owner);
    }
}
