package unnamed;

// Test toggle: when ON, periodically requests HP or MP recovery while
// auto-potion is enabled
public final class TestToggleThread extends Thread implements Action {
    public static int stateIndex = 0;
    public static String[] stateLabels = { "OFF", "ON" };
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;

    public static String describe() {
        return "* Test : " + stateLabels[stateIndex];
    }

    public final void execute() {
        // Advance to the next state, wrapping around
        if (++stateIndex >= stateLabels.length) {
            stateIndex = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (stateIndex == 1) {
            worker = new Thread(this);
            worker.start();
        }
    }

    public static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Passes the text to BattleFlags.showChat for the player
    public static void sendMessage(String text) {
        BattleFlags.showChat(GameClient.gameScreen.player, text, 70);
    }

    // Holds key 6 while the player's tile column (posX / 16) is past targetColumn,
    // releasing it once the column is reached or the polling ends
    public static void walkToColumn(int targetColumn, int thresholdPx) {
        try {
            Thread.sleep(100L);
            // posX is divided by 16 to get a tile column, so targetColumn is compared in columns.
            int currentColumn = GameClient.gameScreen.player.posX / 16;
            if (currentColumn - targetColumn > 0) {
                GameClient.keyPressed[6] = true;
                GameClient.keyPressed[6] = true;
                // Polls every 100 ms for up to 20001 passes. Setting i to 20000 ends the loop
                // right after the release.
                for (int i = 0; i <= 20000; i++) {
                    Thread.sleep(100L);
                    // When remaining distance reaches 0, release
                    if (GameClient.gameScreen.player.posX / 16 - targetColumn <= 0) {
                        i = 20000;
                        GameClient.keyPressed[6] = false;
                        GameClient.keyPressed[6] = false;
                    }
                }
                GameClient.keyPressed[6] = false;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public final void run() {
        sleepQuietly(300L);
        // Sends key code -7 once, before the loop starts.
        GameClient.canvas.keyPressed(-7);

        sleepQuietly(300L);
        // Each pass sleeps about 6 s, so turning the toggle off takes effect only at the next loop
        // check.
        while (Thread.currentThread() == worker && stateIndex != 0 && stateIndex < stateLabels.length) {
            switch (stateIndex) {
                case 1:
                    sleepQuietly(2000L);
                    // At most one request is sent per pass, and HP takes priority over MP.
                    if (BattleFlags.autoPotion) {
                        // HP at or below 90% -> key 94; else MP at or below 90% -> key 96
                        if (GameClient.gameScreen.player.hp <= GameClient.gameScreen.player.maxHp
                                * 90 / 100) {
                            PacketSender.getInstance().sendKey(94);
                        } else if (GameClient.gameScreen.player.mp <= GameClient.gameScreen.player.maxMp
                                * 90 / 100) {
                            PacketSender.getInstance().sendKey(96);
                        }
                    }
                    sleepQuietly(2000L);
                    // Idle sleep loop
                    try {
                        Thread.sleep(2000L);
                    } catch (Exception e) {
                        // ignore
                    }
                default:
                    break;
            }
        }
    }
}
