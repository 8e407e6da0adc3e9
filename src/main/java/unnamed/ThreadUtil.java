package unnamed;

public class ThreadUtil {

    /**
     * Sleeps for millis milliseconds; an interrupt only prints a stack trace and returns early.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
