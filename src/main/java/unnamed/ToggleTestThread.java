/*
 * A menu toggle labelled by getModeLabel. While it is on, its worker thread only sleeps about 1.1
 * s per loop. The helper methods are the same as those in KeyPressThread.
 */
package unnamed;

/**
 * Each execute cycles mode between 0 and 1. Switching to 1 starts a new thread running this object.
 */
public final class ToggleTestThread extends Thread implements Action
{
    public static int mode = 0;
    public static String[] modeLabels = new String[]
    {
        "OFF", "ON"
    };
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;

    public static String getModeLabel()
    {
        // Mode 1 gives "Test 2 : ON". mode indexes modeLabels directly, so it must stay 0 or 1.
        return "Test 2 : " + modeLabels[mode];
    }

    public static String shiftChars(String src, int shift)
    {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < src.length(); ++i)
        {
            buffer.append((char)(src.charAt(i) + shift));
        }

        return buffer.toString();
    }

    public static void placeholderC() {}
    public static void placeholderD() {}
    public static void placeholderE() {}
    public static void placeholderF() {}
    public static void placeholderG() {}

    public static void sleepQuietly(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException exception)
        {
            exception.printStackTrace();
        }
    }

    public static void sendMessage(String text)
    {
        BattleFlags.showChat(GameClient.gameScreen.player, text, 70);
    }

    public final void execute()
    {
        ++mode;

        if (mode >= modeLabels.length)
        {
            mode = 0;
        }

        // Puts the menu cursor at index 3 on every toggle, whether on or off.
        GameClient.menu.selectedIndex = 3;

        if (mode == 1)
        {
            worker = new Thread(this);
            worker.start();
        }
    }

    public final void run()
    {
        // Switching off sets mode to 0, and switching on again replaces worker. Either way the old
        // thread leaves at its next check, up to about 1.1 s later.
        while (Thread.currentThread() == worker && mode != 0 && mode < modeLabels.length)
        {
            switch (mode)
            {
                case 1:
                    sleepQuietly(100L);

                    try
                    {
                        Thread.sleep(1000L);
                    }
                    catch (Exception exception) {}
            }
        }
    }
}
