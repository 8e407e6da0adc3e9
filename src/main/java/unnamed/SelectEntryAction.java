/*
 * Selects the owner's item at the shared static ItemSlotList.selected index.
 */
package unnamed;

final class SelectEntryAction
implements Action
{

    SelectEntryAction(ItemSlotList owner) {
        this.owner = owner;
    }

    public final void execute() {
        // An index outside the item list throws ArrayIndexOutOfBoundsException.
        owner.select(owner.items.elementAt(ItemSlotList.selected));
    }

    private ItemSlotList owner;
}
