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
}
