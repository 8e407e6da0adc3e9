package unnamed;

/**
 * The upgrade panel's session.
 */
public final class EnhanceSession {
    public static EnhanceSession instance;
    /** The logged-in session, where the panel returns to its menu. */
    ClientSession currentScreen;

    public static EnhanceSession getInstance() {
        if (instance == null) {
            instance = new EnhanceSession();
        }
        return instance;
    }
}
