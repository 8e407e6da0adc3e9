package unnamed;

public final class SpeedToggleThread extends Thread implements Action {
    public static int mode = 0;

    public static String[] labels = new String[]{"\u0110ang T\u1eaft", "\u0110ang B\u1eadt"};

    public static String getStatusText() {
        return new StringBuffer("# B\u01a1m 15K MaxSped: ").append(labels[mode]).toString();
    }

    public final void execute() {
        if (++mode >= labels.length) {
            mode = 0;
            SpeedBoostThread.mode = 0;
            SpeedCheckThread.mode = 0;
        }

        if (mode == 1) {
            start();
        }
    }

    public final void run() {
        SpeedBoostThread.mode = 1;
        new Thread(new SpeedBoostThread()).start();
        SpeedCheckThread.mode = 1;
        new Thread(new SpeedCheckThread()).start();
    }
}
