package unnamed;

import java.util.Vector;

/**
 * The entries that IndexedEntry looks up by key.
 */
public final class Catalog {
    /**
     * One list shared by every caller; elements come back as Object and are cast by the reader.
     */
    public static Vector entries = new Vector();
}
