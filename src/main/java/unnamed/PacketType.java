package unnamed;

import java.util.Vector;

/**
 * The material bag: its items as the server sends them.
 */
public final class PacketType {
    public Vector items = new Vector();
}
