package unnamed;

import java.util.Vector;

/**
 * Holds the player's inventory items as the server sends them.
 */
public final class GuildMember {
    public static Vector items = new Vector();
}
