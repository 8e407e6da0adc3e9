package unnamed;

import java.util.Hashtable;

/**
 * The settings a session starts from.
 */
final class Defaults {
    /**
     * One table for the whole run; final fixes the reference, not the contents.
     */
    static final Hashtable config = new Hashtable();
}
