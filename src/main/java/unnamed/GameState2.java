package unnamed;

/**
 * The logged-in player, as the server's login reply gives it.
 */
public final class GameState2 {
    public short id;
    public String name;
    public long money;
    public int gold;
    byte level;
    public byte classId;
    public byte elementType;
    public int hp;
    public int maxHp;
    int attack;
    public int weight;
    public int bagSize;
    /** Text shown over the player (BattleFlags.showChat) and the frames it stays. */
    public String chatText;
    public int chatFrames;

    public int getLevel() {
        return level;
    }

    public int getAttack() {
        return attack;
    }

    /** How many items the inventory holds. */
    public int countItems() {
        return GuildMember.items.size();
    }
}
