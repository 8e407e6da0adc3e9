/*
 * Presses one canvas key every 100 ms on its own thread until it has pressed
 * PositionScreen.position times. It then sends three presses of a second key code, 500 ms apart,
 * and clears state. execute cycles the static state between 0 and 1 and starts the thread only
 * when state reaches 1. Cycling back to 0 ends the loop at its next test.
 */
package unnamed;

public final class AutoKeyPressThread extends Thread implements Action
{

    public static int state = 0;
    public static int pressCount = 0;

    public static String[] labels = {"", ""};

    public static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void showMessage(String message) {
        BattleFlags.showChat(GameClient.gameScreen.player, message, 70);
    }

    public static String currentLabel()
    {
        // labels has two entries, so this only works while state is 0 or 1.
        return labels[state];
    }

    /**
     * Adds shift to every char code. For example, "ab" with shift 1 gives "bc", and shift -1 turns
     * it back.
     */
    public static String shiftChars(String input, int shift)
    {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < input.length(); i++)
            result.append((char) (input.charAt(i) + shift));
        return result.toString();
    }

    public final void execute()
    {
        state++;
        if (state >= labels.length)
            state = 0;
        GameClient.menu.selectedIndex = 3;
        if (state == 1)
            start();
    }

    public final void run()
    {
        // The count is shared and static, and it restarts at 0 for each run.
        pressCount = 0;
        // A value that is not an integer throws NumberFormatException and ends the thread before
        // any press. A value of 0 or less never equals pressCount, so presses continue until state
        // is set to 0 elsewhere.
        int totalPress = Integer.parseInt(PositionScreen.position);
        do {
            if (state == 0 || state >= labels.length)
                break;
            switch (state)
            {
                case 1:
                    GameClient.canvas.keyPressed(-6);
                    pressCount++;
                    // This is an exact match: with totalPress 5, the fifth press triggers the
                    // closing sequence.
                    if (pressCount == totalPress)
                    {
                        GameClient.canvas.keyPressed(-7);
                        sleepQuietly(500L);
                        GameClient.canvas.keyPressed(-7);
                        sleepQuietly(500L);
                        GameClient.canvas.keyPressed(-7);
                        sleepQuietly(500L);
                        state = 0;
                    }
                    break;
                case 0:
                default:
                    break;
            }
            try
            {
                Thread.sleep(100L);
            }
            catch (Exception exception) { }
        } while (true);

    }
}
