package unnamed;

// Shows the buy confirmation dialog for the selected slot
// Delegates to ItemUseAction on confirmation
final class BuyConfirmAction implements Action {
    final EnhanceSession shop;

    // Stores the shop grid reference for item context
    BuyConfirmAction(EnhanceSession shop) {
        this.shop = shop;
    }

    // Shows a confirmation dialog for buying the selected item
    public final void execute() {
        // ItemUseAction reads items at selectedIndex without a bounds check. Out of range,
        // including on an empty grid, no dialog is shown.
        if (this.shop.selectedIndex < this.shop.items.size()) {
            GameClient.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n mua kh\u00f4ng ?", new ItemUseAction(this));
        }
    }
}
