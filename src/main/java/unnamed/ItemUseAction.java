package unnamed;

// Sends the use request for the selected grid item and closes all windows
final class ItemUseAction implements Action {
    private BuyConfirmAction owner;

    // Stores the confirmation action that owns the grid
    ItemUseAction(BuyConfirmAction owner) {
        this.owner = owner;
    }

    // Sends the use packet for the selected item (mode 0 for characters, 1 for other objects) and closes the shop
    public final void execute() {
        // The index is not checked here; BuyConfirmAction creates this action only when
        // selectedIndex is below items.size(). Any item that is not a Character is cast to
        // ItemDef (a tab item of the grid).
        if (this.owner.shop.items.elementAt(this.owner.shop.selectedIndex) instanceof Character) {
            Character item = (Character) this.owner.shop.items.elementAt(this.owner.shop.selectedIndex);
            PacketSender.getInstance().sendUse(0, 0, 0, item.id, 0);
        } else {
            ItemDef object = (ItemDef) this.owner.shop.items.elementAt(this.owner.shop.selectedIndex);
            PacketSender.getInstance().sendUse(0, 0, 0, object.templateId, 1);
        }
        GameClient.closeAll();
    }
}
