package unnamed;

// Toggles the game notification option.
// When switched to state 1, starts this thread, which idles in 5-minute sleeps.
public final class ToggleNotifyThread extends Thread implements Action {
    public static int stateIndex = 0;
    public static String[] stateLabels = { "\u0110ang B\u1eadt", "\u0110ang T\u1eaft" };

    public static String describe() {
        return "# Th\u00f4ng b\u00e1o game: " + stateLabels[stateIndex];
    }

    public final void execute() {
        // Advance to the next state, wrapping around
        if (++stateIndex >= stateLabels.length) {
            stateIndex = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (stateIndex == 1) {
            // A Thread object may be started only once. Starting this instance again throws
            // IllegalThreadStateException.
            start();
        }
    }

    public static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void run() {
        // The loop checks stateIndex only after each 300000 ms sleep, so the thread can outlive
        // the toggle by up to five minutes.
        while (stateIndex != 0 && stateIndex < stateLabels.length) {
            switch (stateIndex) {
                case 1:
                    // Idle sleep loop (5 min intervals)
                    try {
                        Thread.sleep(300000L);
                    } catch (Exception e) {
                        // ignore
                    }
                default:
                    break;
            }
        }
    }
}
