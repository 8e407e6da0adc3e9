package unnamed;

/**
 * Menu action that calls ItemGrid.moveSelected for the grid it was built with.
 */
final class MoveSelectedCommand implements Action
{
    private ItemGrid owner;

    MoveSelectedCommand(ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        ItemGrid.moveSelected(this.owner);
    }
}
