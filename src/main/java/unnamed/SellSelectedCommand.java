package unnamed;

/**
 * Menu action that calls EnhanceSession.sellSelected for the grid it was built with.
 */
final class SellSelectedCommand implements Action
{
    private EnhanceSession owner;

    SellSelectedCommand(EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        EnhanceSession.sellSelected(this.owner);
    }
}
