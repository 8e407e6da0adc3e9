package unnamed;

// Disconnects the game and clears the session references.
final class LogoutAction implements Action {
    private ClientSession session;

    LogoutAction(ClientSession session) {
        this.session = session;
    }

    public final void execute() {
        // Disconnects first, then drops both the static session and this instance's field.
        GameClient.gameScreen.disconnect();
        ClientSession.setSession(null);
        this.session.gameScreen = null;
    }
}
