package unnamed;

// Sends a close request to the server and shows the panel's main menu
final class CloseShopAction implements Action {
    private EnhanceSession owner;

    // Stores the panel's session
    CloseShopAction(EnhanceSession owner) {
        this.owner = owner;
    }

    // Sends the close packet (code 2) and shows the panel's main menu
    public final void execute() {
        // The close packet is sent with code 2 before the main menu is shown.
        PacketSender.getInstance().sendClose(2);
        this.owner.showMain();
    }
}
