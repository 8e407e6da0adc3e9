/*
 * Toggles a filter that, while on, moves past any target whose name NameMatcher.isPillarName
 * rejects. The check runs every 30 ms on this thread.
 */
package unnamed;

public final class PillarAvoidThread extends Thread implements Action {
    public static int mode;
    public static String[] modeNames;

    public static String describeMode() {
        return new StringBuffer("* Trụ Rồng: ").append(modeNames[mode]).toString();
    }

    @Override
    public final void execute() {
        mode++;
        if (mode >= modeNames.length) {
            mode = 0;
        }
        GameClient.menu.mode = 3;
        // The thread is started only when the toggle lands on ON.
        if (mode == 1) {
            this.start();
        }
    }

    public final void run() {
        // The loop runs while mode is nonzero and within modeNames, so cycling back to OFF ends
        // run on its next pass.
        while(mode != 0 && mode < modeNames.length) {
            switch(mode) {
                case 1:
                    if (GameClient.gameScreen.target != null && !NameMatcher.isPillarName(GameClient.gameScreen.target.getName())) {
                        GameClient.gameScreen.nextTarget(true);
                    }
                    break;
                default:
                break;
            }

            try {
                Thread.sleep(30L);
            } catch (Exception e) {
            }
        }

    }

    static {
        mode = 0;
        modeNames = new String[]{"OFF", "ON"};
    }

}
