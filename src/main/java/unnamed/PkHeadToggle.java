/*
 * Switching this toggle to ON clears the card, dragon, pillar-avoid, hunt and avoid modes and
 * starts this thread. Every 30 ms the thread moves to the next target while the current target's
 * name fails NameMatcher.isPkNick.
 */
package unnamed;

public final class PkHeadToggle extends Thread implements Action{
    public static int pkMode = 0;
    public static String[] pkLabels = new String[]{"OFF", "ON"};
    public static String label() {
        return "# Chỉ Đầu PK: " + pkLabels[pkMode];
    }
    public final void execute() {
        pkMode++;
        if (pkMode >= pkLabels.length) {
            pkMode = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (pkMode == 1) {
            CardToggle.cardMode = 0;
            DragonToggleAction.modeIndex = 0;
            PillarAvoidThread.mode = 0;
            AutoHuntThread.modeIndex = 0;
            AvoidModeController.mode = 0;
            start();
        }
    }

    public void run() {
        // The loop never exits; with pkMode at 0 it keeps polling every 30 ms without acting.
        for (;;) {
            switch (pkMode) {
                case 1:
                case 3:
                    if (GameClient.gameScreen.target != null && !NameMatcher.isPkNick(GameClient.gameScreen.target.getName())) {
                        GameClient.gameScreen.nextTarget(true);
                    }
                    break;
            }
            try {
                Thread.sleep(30);
            } catch (Exception e) {
            }
        }
    }
}
