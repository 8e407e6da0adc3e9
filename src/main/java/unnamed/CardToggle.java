/*
 * Switching this toggle on clears the PK-head, dragon, pillar-avoid, hunt and avoid modes, then
 * starts a worker that every 30 ms moves to the next target while the current target's name fails
 * NameMatcher.isDeliveryNick. Each switch-on wraps this object in a fresh Thread, so the toggle
 * can be switched on again and again.
 */
package unnamed;

public final class CardToggle extends Thread implements Action{
    public static int cardMode = 0;
    public static String[] cardLabels = new String[]{"OFF", "ON"};
    /** The thread of the latest switch-on; it ends once the mode is off or another one started. */
    static Thread worker;
    public static String label() {
        return "# Chọn G.Thẻ: " + cardLabels[cardMode];
    }
    public final void execute() {
        cardMode++;
        if (cardMode >= cardLabels.length) {
            cardMode = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (cardMode == 1) {
            PkHeadToggle.pkMode = 0;
            DragonToggleAction.modeIndex = 0;
            PillarAvoidThread.mode = 0;
            AutoHuntThread.modeIndex = 0;
            AvoidModeController.mode = 0;
            worker = new Thread(this);
            worker.start();
        }
    }

    public void run() {
        // Case 3 is listed, but execute() only ever leaves cardMode at 0 or 1.
        while (cardMode != 0 && Thread.currentThread() == worker) {
            switch (cardMode) {
                case 1:
                case 3:
                    if (GameClient.gameScreen.target != null && !NameMatcher.isDeliveryNick(GameClient.gameScreen.target.getName())) {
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
