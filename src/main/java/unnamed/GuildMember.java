package unnamed;

import java.util.Vector;

/**
 * A player character on the map (an actor of kind 0), with its guild; the class also holds the
 * player's inventory items as the server sends them.
 */
public final class GuildMember extends Actor {
    /**
     * Static, so the inventory items are held once for the whole client, not once per actor on the
     * map.
     */
    public static Vector items = new Vector();
    public short guildId;
    /** The player's guild as the server sends it (GUILD_INFO): its name and whether it is disbanded. */
    public static String guildName = "";
    public static boolean guildDisbanded;
}
