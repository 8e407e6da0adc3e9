package unnamed;

/**
 * The "yes" of "mở hết?": opens every box of the item (item action 16, with the count).
 */
final class OpenAllConfirmAction implements Action {
    private final OpenAllAction owner;

    OpenAllConfirmAction(OpenAllAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        Character item = owner.box.item;
        // The item's count is read when the player confirms and sent with 0 as the last argument.
        PacketSender.getInstance().sendItemAction(item.id, 16, item.count, 0);
    }
}
