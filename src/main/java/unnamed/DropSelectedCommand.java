package unnamed;

/**
 * Menu action that calls EnhanceSession.dropSelected for the grid it was built with.
 */
final class DropSelectedCommand implements Action
{
    private EnhanceSession owner;

    DropSelectedCommand(EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        EnhanceSession.dropSelected(this.owner);
    }
}
