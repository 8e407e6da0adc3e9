package unnamed;

public final class CardToggle extends Thread implements Action{
    public static int cardMode = 0;
    public static String[] cardLabels = new String[]{"OFF", "ON"};
    public static String label() {
        return "# Chọn G.Thẻ: " + cardLabels[cardMode];
    }
    public final void execute() {
        cardMode++;
        if (cardMode >= cardLabels.length) {
            cardMode = 0;
        }
        GameClient.menuScreen.selectedIndex = 3;
        if (cardMode == 1) {
            PkHeadToggle.pkMode = 0;
            TargetSelectToggle.mode = 0;
            TargetLockToggle.mode = 0;
            TargetFilterToggle.mode = 0;
            TargetPriorityToggle.mode = 0;
            start();
        }
    }

    public void run() {
        for (;;) {
            switch (cardMode) {
                case 1:
                case 3:
                    if (GameClient.gameScreen.target != null && !NameMatcher.isMonsterName(GameClient.gameScreen.target.getName())) {
                        GameClient.gameScreen.changeTarget(true);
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
