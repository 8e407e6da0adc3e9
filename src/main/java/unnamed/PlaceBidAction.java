package unnamed;

/**
 * The auction's "Đặt bid": asks for the bid, then bids it for the selected row's quantity.
 */
final class PlaceBidAction implements Action {
    private final TradeMenuAction owner;

    PlaceBidAction(TradeMenuAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        final QuantityScreen screen = owner.owner;
        // With no row picked there is nothing to bid on.
        if (screen.selectedIndex < 0) {
            return;
        }
        // The item is fixed now, but the quantity is read when OK is pressed, from the row picked
        // at that moment (row 0's if none).
        final ItemDef item = (ItemDef) screen.items.elementAt(screen.selectedIndex);
        GameClient.inputDialog.open("Nhập giá bid", new Action() {
            public void execute() {
                try {
                    // Text that is not a number, including empty text, shows the message; nothing
                    // is sent and busy stays as it was.
                    int price = Integer.parseInt(GameClient.inputDialog.textField.getString());
                    PacketSender.getInstance().sendItemRequest(1, item.templateId,
                            QuantityScreen.quantities[QuantityScreen.getSlot(screen)], price);
                    // busy is set only after the bid has been handed to the sender.
                    screen.busy = true;
                } catch (Exception e) {
                    GameClient.showMessage("Nhập sai,vui lòng chỉ nhập số");
                }
            }
        }, 3, 10, true);
        GameClient.activeDialog = GameClient.inputDialog;
    }
}
