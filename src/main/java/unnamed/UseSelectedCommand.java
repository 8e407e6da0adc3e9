package unnamed;

/**
 * Menu action that calls ItemGrid.useSelected for the grid it was built with.
 */
final class UseSelectedCommand implements Action
{
    private ItemGrid owner;

    UseSelectedCommand(ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        ItemGrid.useSelected(this.owner);
    }
}
