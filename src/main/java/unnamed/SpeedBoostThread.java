package unnamed;

public final class SpeedBoostThread extends Thread implements Action {
    public static int mode = 0;

    public static String[] labels = new String[]{"\u0110ang T\u1eaft", "\u0110ang B\u1eadt"};

    public static String getStatusText() {
        return new StringBuffer("* B\u01a1m 15K MaxSped: ").append(labels[mode]).toString();
    }

    public static void showMessage(String msg) {
        BattleFlags.showChat(GameClient.gameScreen.player, msg, 70);
    }

    public final void execute() {
        if (++mode >= labels.length) {
            mode = 0;
        }

        if (mode == 1) {
            start();
        }
    }

    public final void run() {
        while (mode != 0 && mode < labels.length) {
            switch (mode) {
                case 1:
                    if (GameClient.gameScreen.player.hp != 0 && GameClient.gameScreen.player.hp * 1.1D < GameClient.gameScreen.player.maxHp) {
                        PacketSender.getInstance().useItem(94);
                    }
                    break;
            }
            try {
                sleep(500L);
            } catch (Exception ex) {
            }
        }
    }
}
