/*
 * Holds static helpers and an action. execute starts a fresh instance on a new thread, and its run
 * passes key code -7 to GameClient.canvas.keyPressed without blocking the caller.
 */
package unnamed;

public final class KeyPressThread extends Thread implements Action
{
    public final void execute()
    {
        (new Thread(new KeyPressThread())).start();
    }

    public static String shiftChars(String src, int shift)
    {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < src.length(); ++i)
        {
            // Each char is moved by shift and cast back to 16 bits, so "ab" with shift 1 gives
            // "bc".
            buffer.append((char)(src.charAt(i) + shift));
        }

        return buffer.toString();
    }

    public static void placeholderA() {}
    public static void placeholderC() {}
    public static void placeholderD() {}
    public static void placeholderE() {}
    public static void placeholderF() {}

    public static void sleepQuietly(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException exception)
        {
            // An interrupt only prints the trace, and the sleep ends early.
            exception.printStackTrace();
        }
    }

    public static void sendMessage(String text)
    {
        // The text is shown as chat from the player, with 70 as the last argument.
        BattleFlags.showChat(GameClient.gameScreen.player, text, 70);
    }

    public final void run()
    {
        GameClient.canvas.keyPressed(-7);
    }
}
