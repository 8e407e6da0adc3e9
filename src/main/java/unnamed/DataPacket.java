package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One message of the game's wire format, the same both ways: a command byte, the payload's length
 * as an int, then the payload, written field by field with DataOutputStream.
 */
public final class DataPacket {
    // Client to server.
    public static final byte LOGIN = 1;
    public static final byte LOGOUT = 2;
    public static final byte REQUEST = 3;
    public static final byte CHAT = 5;
    public static final byte USE_ITEM = 6;
    public static final byte STEP = 7;
    public static final byte PET_MODE = 8;
    public static final byte MOUNT = 9;
    public static final byte TASK = 10;
    public static final byte MOVE = 11;
    public static final byte BUY = 12;
    public static final byte COMMAND = 13;
    public static final byte SELECT = 14;
    public static final byte UPGRADE = 15;
    public static final byte REFINE = 16;
    public static final byte CONFIRM = 17;
    public static final byte EQUIP = 18;
    public static final byte STORE = 19;
    public static final byte OPTION = 30;
    public static final byte LOCK = 31;
    public static final byte ITEM_ACTION = 32;
    public static final byte SELL = 33;
    public static final byte QUICK_ITEM = 34;
    public static final byte TEXT_COMMAND = 35;
    /** Buys an item with locked gold (lượng khóa). */
    public static final byte KEY_BUY = 36;
    public static final byte ATTACK = 38;
    public static final byte WALK = 40;
    public static final byte NPC_MENU = 41;
    public static final byte NPC_SELECT = 42;
    public static final byte DROP = 47;
    public static final byte TRAIN = 48;
    public static final byte LEARN = 49;
    public static final byte USE = 50;
    public static final byte CLOSE = 51;
    /** An auction sale (kind 0) or bid (kind 1): the item, its count and the price. */
    public static final byte MARKET = 60;
    public static final byte WITHDRAW = 61;
    /** A quantity of a bank row: mode 0 out to the bag, 1 from the bag into the bank. */
    public static final byte QUANTITY = 62;
    /** The number picked on the number board. */
    public static final byte PICK = 63;
    /** The answer to another player's request: code 0 yes, the sender and the request. */
    public static final byte REPLY = 67;
    /** A lucky spin with the chosen slot. */
    public static final byte SPIN = 68;
    /** The guild: an action (1 leave, 2 a member command, 3 disband or restore, 4 kick, 5 slogan, 6 a message), an id, a name and a text. */
    public static final byte GUILD = 70;
    /** Wears an item that a server dialog offers. */
    public static final byte WEAR = 71;
    /** Buys what a server dialog offers. */
    public static final byte PURCHASE = 72;
    /** Asks for a player's information again. */
    public static final byte REFRESH = 73;
    /** Places on the board's cell. */
    public static final byte PLACE = 74;
    /** Repairs the gear: 0 the weapon, 1 the clothes, 2 all. */
    public static final byte REPAIR = 75;
    /** From the login screen, on a connection of its own: registers (0) the name with a password, deletes (1) or restores (2) it. */
    public static final byte ACCOUNT = 76;
    /** The flags packet: an id, a flag and its bytes (BattleFlags.sendFlags). */
    public static final byte FLAGS = 77;
    /**
     * HEAL, REVIVE and QUEUE sit apart from the other client codes; no code in this class is used
     * twice, in either direction.
     */
    public static final byte HEAL = 52;
    public static final byte REVIVE = 53;
    public static final byte QUEUE = 54;
    // Server to client.
    public static final byte PLAYER = 20;
    public static final byte TEMPLATES = 21;
    public static final byte OPTION_TEMPLATES = 22;
    public static final byte BAG = 23;
    public static final byte INVENTORY = 24;
    public static final byte TEXT = 25;
    public static final byte MAPS = 26;
    public static final byte PETS = 27;
    /** The player's map after a move: its id and name. */
    public static final byte MAP = 28;
    /** The items (template ids) of the shop tab the client asked for. */
    public static final byte SHOP = 29;
    /** The player's HP, MP, locked gold and energy after a change. */
    public static final byte STATS = 37;
    /** The map's people and monsters, nearest first: id, kind, name and HP each. */
    public static final byte ACTORS = 39;
    /** A hit on an actor: its id and the damage, 0 for a miss. */
    public static final byte HIT = 43;
    /** A skill of the player on an actor: its id, the skill's kind and the damage. */
    public static final byte SKILL = 44;
    /** A buff on an actor: its id. */
    public static final byte BUFF = 45;
    /** A server banner: its text. */
    public static final byte BANNER = 46;
    /** Rows of the game's text table: a count, then each row's index and text. */
    public static final byte TEXTS = 80;
    /** The number board: a count, then that many numbers (bytes). */
    public static final byte BOARD = 64;
    /** The money in the bank. */
    public static final byte BANK = 65;
    /** Another player's request: sender, request id, kind, text. */
    public static final byte ASK = 66;
    /** The lucky spin's slots: a count, then kind, item id, scale and label each. */
    public static final byte SPIN_SLOTS = 69;
    /** A purchase the server made: the price paid, then the item bought (BuyItemTask adds it to the bag). */
    public static final byte BOUGHT = 81;
    /** The player's guild: id, name, disbanded, slogan, then its members (id, name). */
    public static final byte GUILD_INFO = 78;
    /** A server dialog: its kind, text and the fields of the kind (EventProcessor.dialog). */
    public static final byte DIALOG = 79;

    public final byte command;
    /**
     * A packet has either buffer and writer (built to send) or reader (received); the other side
     * stays null.
     */
    private ByteArrayOutputStream buffer;
    private DataOutputStream writer;
    private DataInputStream reader;

    /** A message to write. */
    public DataPacket(byte command) {
        this.command = command;
        buffer = new ByteArrayOutputStream();
        writer = new DataOutputStream(buffer);
    }

    /** A message that was read. */
    public DataPacket(byte command, byte[] payload) {
        this.command = command;
        reader = new DataInputStream(new ByteArrayInputStream(payload));
    }

    public DataOutputStream writer() {
        return writer;
    }

    public DataInputStream reader() {
        return reader;
    }

    /** Writes a byte; the payload is in memory, so nothing can fail. Returns this packet. */
    public DataPacket putByte(int value) {
        try {
            // Only the low eight bits go out: 300 is sent as 44.
            writer.writeByte(value);
        } catch (IOException e) {
        }
        return this;
    }

    public DataPacket putShort(int value) {
        try {
            // Only the low 16 bits go out, big-endian: 70000 is sent as 4464.
            writer.writeShort(value);
        } catch (IOException e) {
        }
        return this;
    }

    public DataPacket putInt(int value) {
        // Four bytes, big-endian: 300 becomes 00 00 01 2C.
        try {
            writer.writeInt(value);
        } catch (IOException e) {
        }
        return this;
    }

    public DataPacket putUTF(String value) {
        try {
            // writeUTF puts a two-byte length before the modified UTF-8 bytes; a string too long
            // for that length writes nothing.
            writer.writeUTF(value);
        } catch (IOException e) {
        }
        return this;
    }

    public byte[] payload() {
        // A new array of the bytes written so far; only for packets built with DataPacket(byte),
        // since a received one has no buffer.
        return buffer.toByteArray();
    }

    public void write(DataOutputStream out) throws IOException {
        byte[] data = payload();
        // Frame is command, four-byte length, payload: a LOGOUT with no payload is 5 bytes, 02 00
        // 00 00 00.
        out.writeByte(command);
        out.writeInt(data.length);
        out.write(data);
        // Flushed per message, so a buffered stream sends it at once.
        out.flush();
    }

    /** Reads the next message; EOFException at the end of the stream. */
    public static DataPacket read(DataInputStream in) throws IOException {
        byte command = in.readByte();
        byte[] data = new byte[in.readInt()];
        // Blocks until the whole payload has arrived, or throws EOFException if the stream ends
        // first.
        in.readFully(data);
        return new DataPacket(command, data);
    }
}
