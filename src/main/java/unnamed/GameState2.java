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
    public int characterType;
    /** How many of each item template the inventory holds, by template id. */
    public int[] itemCounts = new int[0];
    /** The player's travel state: when it started, whether it runs, and its kind. */
    public long lastActionTime;
    public boolean teleporting;
    public int teleportState;
    /** Text shown over the player (BattleFlags.showChat) and the frames it stays. */
    public String chatText;
    public int chatFrames;

    /** MP, locked gold (lượng khóa) and the mining energy, as the server sends them. */
    public int mp;
    public int maxMp;
    public int keyCount;
    public int energy;
    /** The player's x on the map, in pixels. */
    public int posX;
    public int posY;
    /** The player's state (above 1 while able to farm) and guild, as the server sends them. */
    public int state;
    public short guildId;

    /** Free places in the bag: its size less the items it holds. */
    public int getFreeSlots() {
        return bagSize - GuildMember.items.size();
    }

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
