/*
 * Menu action that calls closeGrid on the EnhanceSession it was built with.
 */
package unnamed;

final class CloseGridCommand implements Action
{
    private EnhanceSession owner;

    CloseGridCommand(EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        this.owner.closeGrid();
    }
}
