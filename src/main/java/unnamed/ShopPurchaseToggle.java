/*
 * execute toggles the static enabled flag and shows a notice. startIfEnabled, when enabled, starts
 * at most one worker at a time. That worker calls execute on a new AutoKeyPressThread, which
 * toggles that class's shared state and starts the key-press loop when the state becomes 1.
 */
package unnamed;

public final class ShopPurchaseToggle implements Action, Runnable
{

    public static int primaryValue = 0;
    public static int secondaryValue = 0;
    public static boolean enabled = false;
    /**
     * Set before the worker starts and cleared when run returns, so it guards only the short
     * execute call, not the key-press loop that call starts.
     */
    private static boolean running = false;
    public static int counter = 0;

    public final void execute()
    {
        enabled = !enabled;
        BattleFlags.notify("Đã - " + (enabled ? "Bật : " : "Tắt : ") + "Mua Cửa Hàng");
    }

    /**
     * Adds shift to every char code. For example, "ab" with shift 1 gives "bc".
     */
    public static String shiftChars(String input, int shift)
    {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < input.length(); i++)
            result.append((char) (input.charAt(i) + shift));
        return result.toString();
    }

    public static void sleepQuietly(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    public static void showMessage(String message)
    {
        BattleFlags.showChat(GameClient.gameScreen.player, message, 70);
    }

    public static void startIfEnabled()
    {
        // Does nothing while disabled or while a worker is still inside run.
        if (!enabled || running)
        {
            return;
        } else
        {
            running = true;
            (new Thread(new ShopPurchaseToggle())).start();
            return;
        }
    }

    /**
     * A repeat call toggles AutoKeyPressThread.state again, so an enabled call while presses are
     * running switches them off instead of restarting them.
     */
    public final void run()
    {
        (new AutoKeyPressThread()).execute();
        running = false;
    }
}
