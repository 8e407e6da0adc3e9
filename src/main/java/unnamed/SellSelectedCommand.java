package unnamed;

/**
 * Menu action that calls ItemGrid.sellSelected for the grid it was built with.
 */
final class SellSelectedCommand implements Action
{
    private ItemGrid owner;

    SellSelectedCommand(ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        ItemGrid.sellSelected(this.owner);
    }
}
