/*
 * Switching this toggle on runs this object as a thread that watches the player on the game
 * screen. It calls HpRecovery.recover() when hp or mp is 1 or less, moves to the next target, and
 * uses quick item 3 once mp is above 1 and both AutoTrader and AutoRunner have runState 0. Using
 * the item sets the shared stateIndex to 0, which ends the loop.
 */
package unnamed;

public final class AvoidDeathToggle extends Thread implements Action {
	public static int enabledFlag = 1;
	public static int enabledFlag2 = 1;
	
    public static int stateIndex = 0;
    public static String[] stateLabels = new String[]{"OFF", "ON"};

    /**
     * Relies on stateIndex being 0 or 1, the two indexes of stateLabels.
     */
    public static String label() {
        return "Tránh Quái Bất Tử : " + stateLabels[stateIndex];
    }

    public final void execute() {
        // Wraps around: 0 becomes 1, and 1 becomes 2, which is reset to 0.
        stateIndex++;
        if (stateIndex >= stateLabels.length) {
            stateIndex = 0;
        }
        GameClient.menu.selectedIndex = 3;
        // Only the switch to ON calls start(); switching OFF needs no call, because run() exits
        // the next time it sees 0.
        if (stateIndex == 1) {
            start();
        }
    }

    public final void run() {
        while (stateIndex != 0 && stateIndex < stateLabels.length) {
            switch(stateIndex) {
                case 1:
                    if(GameClient.gameScreen.player.hp <= 1) {
                        if(GameClient.currentScreen == GameClient.gameScreen) {
                            HpRecovery.recover();
                        }
                    }

                    if(stateIndex != 0) {
                        sleep(200);
                    }

                    if(GameClient.gameScreen.player.mp <= 1) {
                        if(GameClient.currentScreen == GameClient.gameScreen) {
                            HpRecovery.recover();
                        }
                    }

                    if(stateIndex != 0) {
                        sleep(200);
                    }

                    GameClient.gameScreen.nextTarget(true);
                    if(GameClient.gameScreen.player.mp > 1 && GameClient.gameScreen == GameClient.currentScreen && AutoTrader.runState == 0 && AutoRunner.runState == 0) {
                        PacketSender.getInstance().useQuickItem(3);
                        stateIndex = 0;
                    }
                   
                    try {                
                        if (stateIndex != 0) {
                            Thread.sleep(4500);
                        }
                    } catch (Exception ex) {
                    }
                // Case 1 falls through to here, and the loop checks stateIndex again at once.
                default:
                    break;
            }
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    public static void showChat(String message) {
        BattleFlags.showChat(GameClient.gameScreen.player, message, 70);
    }
}
