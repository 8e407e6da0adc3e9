package unnamed;

/**
 * The quantity dialog's OK for the panel's shop: buys the picked quantity of the selection's item
 * at the slot (the unit price is kept for the purchase's line).
 */
final class QuantityCallback implements Action {
    private final BuyItemAction2 owner;
    private final int slot;
    final int price;

    QuantityCallback(BuyItemAction2 owner, int slot, int price) {
        this.owner = owner;
        this.slot = slot;
        this.price = price;
    }

    public final void execute() {
        // The item is looked up by slot when OK is pressed, and the quantity is taken from the
        // dialog's current value.
        Character item = (Character) owner.owner.selected.elementAt(slot);
        PacketSender.getInstance().buyItem(item.templateId, GameClient.quantityDialog.value);
    }
}
