package unnamed;

/**
 * The logged-in session: the game screen it plays on and the screen it returns to.
 */
final class ClientSession {
    static ClientSession current;
    GameScreen session;
    final BattleState screen;
    /** Set by ResourceReader's remote check. */
    boolean checked;

    ClientSession(GameScreen session, BattleState screen) {
        this.session = session;
        this.screen = screen;
    }

    static void setSession(ClientSession session) {
        current = session;
    }
}
