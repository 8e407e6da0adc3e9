package unnamed;

/**
 * The typed sale price: kept on the screen, which waits for the right soft key to sell.
 */
final class PriceConfirmAction implements Action {
    private final PriceInputAction owner;

    PriceConfirmAction(PriceInputAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        try {
            // The price is parsed first, so a bad entry leaves both the earlier price and
            // confirming as they were.
            owner.owner.price = Integer.parseInt(GameClient.inputDialog.textField.getString());
            owner.owner.confirming = true;
        } catch (Exception e) {
            GameClient.showMessage("Nhập sai,vui lòng chỉ nhập số");
        }
    }
}
