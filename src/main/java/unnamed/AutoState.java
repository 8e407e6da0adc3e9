package unnamed;

/**
 * The auto chat of the ServerList lines: its on/off flag, its content form, and its chat thread
 * (ServerSwitchThread), started when the class is first used.
 */
final class AutoState {
    static boolean enabled;
    static final ServerList form = new ServerList();

    static {
        // Runs once, on first use of AutoState, so reading enabled or form starts the thread.
        new ServerSwitchThread().start();
    }

    /**
     * An interrupt only ends the wait early.
     */
    static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
