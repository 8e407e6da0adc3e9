package unnamed;

// Adds the selected inventory item to the selection list and opens the quantity
// dialog, unless the total would reach 999 or the price exceeds the player's money
final class BuyItemAction2 implements Action {
    final EnhanceSession owner;

    // Stores the owning session
    BuyItemAction2(EnhanceSession parent) {
        this.owner = parent;
    }

    // Processes the buy: checks limits and opens the quantity picker
    public final void execute() {
        // pending is cleared before the busy check, so it ends false even when the action returns
        // early.
        this.owner.pending = false;
        if (EnhanceSession.isBusy(this.owner)) {
            return;
        }
        // owner.index must be a valid inventory index, and that element must be a Character.
        Character item = (Character) GameState.bag.items.elementAt(this.owner.index);
        int count = 0;
        int slot = -1;
        // Looks for an already selected item of the same kind. If there is none, the item is
        // appended and slot becomes its new index.
        if (this.owner.selected.size() > 0) {
            int size = this.owner.selected.size();
            for (int i = 0; i < size; i++) {
                Character other = (Character) this.owner.selected.elementAt(i);
                if (other.templateId == item.templateId) {
                    count = item.count;
                    slot = i;
                    break;
                }
            }
        }
        if (slot == -1) {
            slot = this.owner.selected.size();
            this.owner.selected.addElement(item);
        }
        // The limit is inclusive: a total of 999 is refused, so 998 is the highest total accepted.
        if (count + GameClient.gameScreen.player.itemCounts[item.templateId] >= 999) {
            EnhanceSession.showTip(this.owner, "MAX: 999", (this.owner.index % this.owner.columns) * 18,
                    (this.owner.index / this.owner.columns) * 18);
        } else if (GameUtil.getItemDef(item.templateId).price > GameClient.gameScreen.player.money) {
            EnhanceSession.showTip(this.owner, "H\u1ebft ti\u1ec1n", (this.owner.index % this.owner.columns) * 18,
                    (this.owner.index / this.owner.columns) * 18);
        } else {
            // The quantity dialog opens with range 1 to 10 and passes the slot and unit price to
            // the callback.
            GameClient.quantityDialog.open("S\u1ed1 l\u01b0\u1ee3ng: ",
                    new QuantityCallback(this, slot, GameUtil.getItemDef(item.templateId).price),
                    1, 10, true);
            GameClient.dialog = GameClient.quantityDialog;
        }
    }
}
