/*
 * Opens the shared input dialog asking for a sale price, passing itself to PriceConfirmAction, and
 * makes that dialog the active one.
 */
package unnamed;

final class PriceInputAction implements Action {

    final QuantityScreen owner;

    PriceInputAction(QuantityScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        GameClient.inputDialog.open("Nhập giá bán", new PriceConfirmAction(this), 3, 10, true);
        GameClient.activeDialog = GameClient.inputDialog;
    }
}
