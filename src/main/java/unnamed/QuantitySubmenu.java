package unnamed;

import java.util.Vector;

/**
 * The amounts to put in the bank: the selected slot's quantity, or all of the item.
 */
final class QuantitySubmenu implements Action {
    final QuantityHandler handler;

    QuantitySubmenu(QuantityHandler handler) {
        this.handler = handler;
    }

    public final void execute() {
        QuantityScreen screen = handler.screen;
        Vector entries = new Vector();
        // The slot's amount comes first, and that entry is always offered.
        int quantity = QuantityScreen.quantities[QuantityScreen.getSlot(screen)];
        entries.addElement(new MenuEntry("Gửi " + quantity, new SendAction(this, quantity)));
        // The "all" entry is offered only while the selection points at an item in the list;
        // otherwise the menu has one entry.
        if (screen.selectedIndex >= 0 && screen.selectedIndex < screen.items.size()) {
            int all = ((Character) screen.items.elementAt(screen.selectedIndex)).count;
            entries.addElement(new MenuEntry("Gửi hết (" + all + ")", new SendAction(this, all)));
        }
        GameClient.menu.show(entries, 0);
    }
}
