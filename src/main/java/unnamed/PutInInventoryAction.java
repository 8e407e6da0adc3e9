package unnamed;

/**
 * The bank's "Bỏ vào hành trang": takes the selected row's quantity out of the bank into the bag.
 */
final class PutInInventoryAction implements Action {
    private final BankMenuAction owner;

    PutInInventoryAction(BankMenuAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        QuantityScreen screen = owner.owner;
        // The row index goes as it is, -1 when no row is picked; only the quantity lookup falls
        // back to row 0.
        PacketSender.getInstance().sendQuantity(screen.selectedIndex, 0,
                QuantityScreen.quantities[QuantityScreen.getSlot(screen)]);
    }
}
