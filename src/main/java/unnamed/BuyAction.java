package unnamed;

/**
 * The auction's "Mua": buys the selected row's quantity of its item.
 */
final class BuyAction implements Action {
    private final TradeMenuAction owner;

    BuyAction(TradeMenuAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        QuantityScreen screen = owner.owner;
        // -1 means no row is selected, and nothing is bought.
        if (screen.selectedIndex < 0) {
            return;
        }
        ItemDef item = (ItemDef) screen.items.elementAt(screen.selectedIndex);
        PacketSender.getInstance().buyItem(item.templateId, QuantityScreen.quantities[QuantityScreen.getSlot(screen)]);
        // busy is set as soon as the request is sent, without waiting for the reply.
        screen.busy = true;
    }
}
