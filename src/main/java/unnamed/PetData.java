package unnamed;

import java.util.Vector;

/**
 * A pet (type 1) or a mount of the player, as the server sends them at login.
 */
final class PetData {
    static final Vector all = new Vector();
    final short id;
    final byte type;
    final String name;

    PetData(short id, byte type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
