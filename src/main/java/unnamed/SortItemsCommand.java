/*
 * Menu action that calls sortItems on the EnhanceSession it was built with.
 */
package unnamed;

final class SortItemsCommand implements Action
{
    private EnhanceSession owner;

    SortItemsCommand(EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        this.owner.sortItems();
    }
}
