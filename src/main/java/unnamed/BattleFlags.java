package unnamed;

/**
 * Flags and views the whole client shares.
 */
public final class BattleFlags {
    public static boolean connecting;
    public static boolean loggedIn;
    public static boolean inGame;
    public static BattleState loginView;
    /**
     * Starts empty rather than null.
     */
    public static String mapName = "";
    public static int messageTextHeight;
    /** The automatic attack and move of the player. */
    public static boolean autoAttack;
    public static boolean autoMove;
    /** The stats overlay's font; null hides the overlay (StatusAction). */
    public static TextRenderer overlayFont;

    /** The game's automatic potion setting, which the "* Test" loop waits for. */
    public static boolean autoPotion;
    /** The logged-in player, for the panels and loops that are handed these flags. */
    public GameState2 player = GameClient.gameScreen == null ? null : GameClient.gameScreen.player;
    /** The game screen's target, and the sender that the panels' packets go through. */
    public Actor target = GameClient.gameScreen == null ? null : GameClient.gameScreen.target;
    public final PacketSender sender = PacketSender.getInstance();
    /** The game screen, which asks for the server's tabs and answers its slot prompts. */
    public GameScreen handler = GameClient.gameScreen;

    /** The game menu's three tab menus ("Dịch vụ", "Bang hội", "Khác") and the one open last. */
    public static final Menu firstMenu = new Menu();
    public static final Menu secondMenu = new Menu();
    public static final Menu thirdMenu = new Menu();
    public static Menu activeMenu;
    /** The tabs (the game menu), and the state shown: castleState after CastleMoveTask. */
    public final Menu tabs = GameClient.menu;
    /**
     * Compared with castleState (1); it stays 0 until something sets it.
     */
    public static int activeState;
    public static final int castleState = 1;

    /** Sends the flags packet: an id, a flag and its bytes. */
    public static void sendFlags(int id, boolean flag, byte[] bytes) {
        PacketSender.getInstance().sendFlags(id, flag, bytes);
    }

    /** The buff animation playing on the game screen, null when none. */
    public static Event activeEvent;

    /** Tells the user something in a message box. */
    public static void notify(String text) {
        GameClient.showMessage(text);
    }

    /** Shows text over an actor for the given number of frames. */
    public static void showChat(GameState2 actor, String text, int frames) {
        // Replaces any chat text still showing; frames counts how long the new text stays.
        actor.chatText = text;
        actor.chatFrames = frames;
    }
}
