package unnamed;

/**
 * Menu action that calls sortItems on the grid it was built with.
 */
final class SortItemsCommand implements Action
{
    private ItemGrid owner;

    SortItemsCommand(ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        this.owner.sortItems();
    }
}
