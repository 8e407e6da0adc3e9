/*
 * Builds the bag popup for one inventory. It holds a "Bỏ vào" entry every time and adds "Thông
 * tin" only when logged in. Each child action keeps this object so it can reach the inventory.
 */
package unnamed;

import java.util.Vector;

final class BagMenuAction implements Action
{
    /**
     * Read by the child actions through this field. InfoMenuAction uses menu.inventory, and
     * ResetAction goes through its owner's bagAction.inventory.
     */
    final Inventory inventory;

    BagMenuAction(final Inventory inventory) {
        this.inventory = inventory;
    }

    public final void execute() {
        final Vector<MenuEntry> list = new Vector<MenuEntry>();
        list.addElement(new MenuEntry("Bỏ vào", new PutInBagAction(this)));
        if (GameState.loggedIn) {
            list.addElement(new MenuEntry("Thông tin", new InfoMenuAction(this)));
        }
        GameClient.menu.show(list, 3);
        // The dialog is cleared after the popup is shown.
        GameClient.dialog = null;
    }
}
