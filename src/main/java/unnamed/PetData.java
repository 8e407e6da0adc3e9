package unnamed;

import java.util.Vector;

/**
 * A pet (type 1) or a mount of the player, as the server sends them at login.
 */
final class PetData {
    /**
     * Every pet and mount of the player, shared by the whole client.
     */
    static final Vector all = new Vector();
    final short id;
    final byte type;
    final String name;
    /** Its level, the minutes it lasts from startTime (when the server sent it), 1 while ridden, and its tip ("" for none). */
    byte level;
    int durationMinutes;
    long startTime;
    byte state;
    String label = "";

    PetData(short id, byte type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
