/*
 * Clears the owner's current panel and its item list, then detaches the panel from the owner.
 */
package unnamed;

final class ResetItemListAction
implements Action
{

    ResetItemListAction(ItemSlotList owner) {
        this.owner = owner;
    }

    public final void execute() {
        // The panel must already be set, because clear is called on it before setPanel resets it
        // to null.
        ItemSlotList.getPanel(owner).clear();
        owner.items.removeAllElements();
        ItemSlotList.setPanel(owner, null);
    }

    private ItemSlotList owner;
}
