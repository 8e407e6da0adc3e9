package unnamed;

// Sends a close request to the server and runs the host panel's action
final class CloseShopAction implements Action {
    private EnhanceSession owner;

    // Stores the grid reference
    CloseShopAction(EnhanceSession grid) {
        this.owner = grid;
    }

    // Sends the close packet (code 2) and delegates to the host panel's action
    public final void execute() {
        // The close packet is sent with code 2 before the host panel's action runs.
        PacketSender.getInstance().sendClose(2);
        this.owner.showMain();
    }
}
