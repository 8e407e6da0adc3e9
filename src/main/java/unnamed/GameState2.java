package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The logged-in player, as the server's login reply gives it.
 */
public final class GameState2 extends Actor {
    public long money;
    public int gold;
    byte level;
    public byte classId;
    public byte elementType;
    public int maxHp;
    int attack;
    public int weight;
    public int bagSize;
    public int characterType;
    /** The pet ridden and the vehicle driven, -1 for none. */
    public int mountedPetId = -1;
    public int vehicleId = -1;
    /** The gem placed for training: the bag's item of the grid's pick (count 0 when it has none). */
    Character trainGem;
    /** Set while a request of the grid (ConfirmTask) waits. */
    boolean waiting;

    /** Whether the placed gem is there to pay the training with. */
    static boolean canPayTrainCost() {
        // This reads the game screen's player, not this object. It is true only while at least one
        // placed gem is held.
        return GameClient.gameScreen.player.trainGem.count > 0;
    }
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
    /** A guild member's name (GuildSession.members are players too). */
    public String memberName;
    /** The repair costs the server gives (a `repair` world line): 0 the clothes, 1 the weapon. */
    public static int[] repairCosts = new int[2];

    public int repairCost(int kind) {
        // kind must be 0 or 1; anything else throws ArrayIndexOutOfBoundsException. The costs are
        // static and shared by every player object.
        return repairCosts[kind];
    }
    /** The player's guild, as the server sends it; Actor.state is the player's state (above 1 while able to farm). */
    public short guildId;
    /** The spark sheet of the scatter effect (ScatterEffect): a blank placeholder of its three 7x7 rows. */
    static final Image effectSheet = Image.createImage(7, 21);

    /** Free places in the bag: its size less the items it holds. */
    public int getFreeSlots() {
        // Counts GuildMember.items, shared by all instances. It goes negative when the items
        // outnumber bagSize: bagSize 30 with 28 items gives 2.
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
