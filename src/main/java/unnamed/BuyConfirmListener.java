package unnamed;

/**
 * The number board's "yes": buys the number of the chosen cell.
 */
final class BuyConfirmListener implements Action {
    private final BuyItemAction owner;

    BuyConfirmListener(BuyItemAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        ItemGridPanel grid = owner.grid;
        // The cell's text is the number; a cell that is not a number throws NumberFormatException.
        PacketSender.getInstance().pickNumber(Integer.parseInt((String) grid.items.elementAt(grid.selectedIndex)));
    }
}
