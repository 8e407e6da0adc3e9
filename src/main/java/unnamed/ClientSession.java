package unnamed;

/**
 * The logged-in session: the game screen it plays on and the screen it returns to.
 */
final class ClientSession {
    /**
     * The one session in use; setSession replaces it outright.
     */
    static ClientSession current;
    GameScreen gameScreen;
    /**
     * Fixed at construction; only gameScreen can be swapped afterwards.
     */
    final BattleState loginScreen;
    /** Set by ResourceReader's remote check. */
    boolean checked;

    ClientSession(GameScreen gameScreen, BattleState loginScreen) {
        this.gameScreen = gameScreen;
        this.loginScreen = loginScreen;
    }

    static void setSession(ClientSession session) {
        current = session;
    }
}
