package unnamed;

/**
 * Menu action that calls ItemGrid.dropSelected for the grid it was built with.
 */
final class DropSelectedCommand implements Action
{
    private ItemGrid owner;

    DropSelectedCommand(ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        ItemGrid.dropSelected(this.owner);
    }
}
