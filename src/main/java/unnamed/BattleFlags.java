package unnamed;

/**
 * Flags and views the whole client shares.
 */
public final class BattleFlags {
    public static boolean connecting;
    public static boolean loggedIn;
    public static boolean inGame;
    public static BattleState loginView;
    public static String mapName = "";
    public static int messageTextHeight;
    /** The automatic attack and move of the player. */
    public static boolean autoAttack;
    public static boolean autoMove;
    /** The stats overlay's font; null hides the overlay (StatusAction). */
    public static TextRenderer overlayFont;

    /** Shows text over an actor for the given number of frames. */
    public static void showChat(GameState2 actor, String text, int frames) {
        actor.chatText = text;
        actor.chatFrames = frames;
    }
}
