package unnamed;

public class ThreadUtil2 {
    
    /**
     * An interrupt only ends the sleep early and is printed; the flag stays cleared.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
