package unnamed;

/**
 * The logged-in player, as the server's login reply gives it.
 */
public final class GameState2 {
    public String name;
    public long money;
    public int gold;
    byte level;
    public byte classId;
    public byte elementType;

    public int getLevel() {
        return level;
    }
}
