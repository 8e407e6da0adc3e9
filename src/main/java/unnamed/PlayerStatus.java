package unnamed;

/**
 * Where the player is.
 */
public final class PlayerStatus {
    /**
     * Static: one value for the whole client.
     */
    public static short mapId;
}
