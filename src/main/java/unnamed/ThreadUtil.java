package unnamed;

public class ThreadUtil {

    /**
     * Sleeps for s milliseconds; an interrupt only prints a stack trace and returns early.
     */
    public static void sleep(long s) {
        try {
            Thread.sleep(s);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
