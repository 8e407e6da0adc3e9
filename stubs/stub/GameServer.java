/*
 * STAND-IN: not the real game server, which can't be had. A plain stand-in that speaks the
 * client's wire format (unnamed.DataPacket) on loopback, logs every message it receives, one line
 * each, and answers from a world file. It computes no game rules.
 */
package stub;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Character;
import unnamed.DataPacket;
import unnamed.ReportEntry;

/**
 * Usage: GameServer WORLD_FILE [PORT]. The world file has one entry a line, fields split by '|':
 * <pre>
 * player NAME|MAP_ID|MAP_NAME|MONEY|GOLD|LEVEL|CLASS|ELEMENT|HP|MAX_HP|ATTACK|WEIGHT|BAG_SIZE[|MP|MAX_MP|KEY_COUNT|ENERGY|STATE|GUILD|ID]
 * template ID|KIND|ICON|NAME
 * map NAME|MAP_ID|X|Y[|MAP_ID|X|Y...]  (a destination of the carriage, with its entries)
 * text INDEX|TEXT                (a row of the game's text table)
 * pet ID|TYPE|NAME[|LEVEL|MINUTES|STATE|LABEL]  (type 1 is a pet, another a mount; state 1 is ridden; the label is its tip)
 * shop TAB|TEMPLATE_ID[|PRICE[|MINUTES]]  (an item of the shop tab that a REQUEST of kind TAB asks for; its price and the minutes a timed item lasts, 0 when left out)
 * actor ID|KIND|NAME|HP[|STATUS|GUILD]  (one of the map's people (kind 0) or monsters, nearest first)
 * bag ID|TEMPLATE_ID|COUNT|OPTION|OPTION...
 * inventory ID|TEMPLATE_ID|COUNT|OPTION|OPTION...
 * reply COMMAND text|MESSAGE
 * reply COMMAND item|ID|TEMPLATE_ID|COUNT|OPTION...
 * reply COMMAND bag|ID|TEMPLATE_ID|COUNT|OPTION...  (replaces the bag item of that id; count 0 removes it)
 * reply COMMAND map|MAP_ID       (moves the player to one of the world's maps)
 * reply COMMAND stats|HP|MP|KEY_COUNT|ENERGY
 * reply COMMAND actor|ID|HP      (an actor's new HP; 0 takes it off the map)
 * reply COMMAND hit|ID|DAMAGE    (a hit on an actor: its hit animation and damage number; 0 is a miss)
 * reply COMMAND miss|ID          (a miss on an actor: "MISS")
 * reply COMMAND skill|ID|KIND|DAMAGE  (a skill of the player on an actor; the README lists the kinds)
 * reply COMMAND buff|ID          (a buff's animation on an actor)
 * reply COMMAND banner|TEXT      (a server banner sliding in at the top)
 * bank MONEY                     (the money in the bank, sent at login)
 * reply COMMAND bank|MONEY       (the bank's money again)
 * reply COMMAND board|N|N...     (opens the number board with these numbers)
 * reply COMMAND request|SENDER|ID|KIND|TEXT  (another player's request: kind 1 a trade, 2 its confirmation)
 * reply COMMAND spin|KIND,ITEM,SCALE,LABEL|...  (opens the lucky spin with these slots; scale 1 can be spun)
 * reply COMMAND bought|PRICE|ID|TEMPLATE_ID|COUNT|OPTION...  (a purchase made: the price paid and the item)
 * reply COMMAND guild|ID|NAME    (the player is now in that guild, with the world's members)
 * reply COMMAND dialog|KIND|TEXT|FIELD...  (a server dialog; README lists the kinds and their fields)
 * guild ID|NAME[|DISBANDED|SLOGAN]  (the player's guild, sent at login with the members)
 * member ID|NAME                 (a member of the player's guild)
 * repair CLOTHES_COST|WEAPON_COST (the repair costs, sent at login)
 * </pre>
 * An option is a line such as "Giảm st vật: 9%". COMMAND is a command byte or a name (LOGIN, LOGOUT,
 * REQUEST...). Each message of that command is answered by its next reply, in file order; an item
 * reply replaces the inventory item of its id, or is added, and the inventory is sent again. A MOVE
 * to one of the world's maps moves the player there.
 */
public final class GameServer implements Runnable {
    private final ServerSocket socket;
    private final PrintStream log;
    private String[] player;
    private long bankMoney;
    private final List<String[]> templates = new ArrayList<String[]>();
    private final List<String[]> maps = new ArrayList<String[]>();
    private final List<String[]> texts = new ArrayList<String[]>();
    private final List<String[]> pets = new ArrayList<String[]>();
    private final List<String[]> shop = new ArrayList<String[]>();
    private final List<String[]> actors = new ArrayList<String[]>();
    private final List<Character> bag = new ArrayList<Character>();
    private final List<Character> inventory = new ArrayList<Character>();
    private String[] guild;
    private String[] repair;
    private final List<String[]> members = new ArrayList<String[]>();
    private final Map<Integer, List<String[]>> replies = new HashMap<Integer, List<String[]>>();

    public GameServer(String worldFile, int port, PrintStream log) throws IOException {
        this.log = log;
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(worldFile), "UTF-8"));
        try {
            for (String line; (line = in.readLine()) != null;) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                int space = line.indexOf(' ');
                String key = space < 0 ? line : line.substring(0, space);
                String rest = space < 0 ? "" : line.substring(space + 1).trim();
                if (key.equals("player")) {
                    player = rest.split("\\|");
                } else if (key.equals("template")) {
                    templates.add(rest.split("\\|"));
                } else if (key.equals("map")) {
                    maps.add(rest.split("\\|"));
                } else if (key.equals("text")) {
                    texts.add(rest.split("\\|", 2));
                } else if (key.equals("pet")) {
                    pets.add(rest.split("\\|"));
                } else if (key.equals("shop")) {
                    shop.add(rest.split("\\|"));
                } else if (key.equals("actor")) {
                    actors.add(rest.split("\\|"));
                } else if (key.equals("bag")) {
                    bag.add(item(rest.split("\\|"), 0));
                } else if (key.equals("inventory")) {
                    inventory.add(item(rest.split("\\|"), 0));
                } else if (key.equals("bank")) {
                    bankMoney = Long.parseLong(rest);
                } else if (key.equals("guild")) {
                    guild = rest.split("\\|");
                } else if (key.equals("member")) {
                    members.add(rest.split("\\|"));
                } else if (key.equals("repair")) {
                    repair = rest.split("\\|");
                } else if (key.equals("reply")) {
                    int command = command(rest.substring(0, rest.indexOf(' ')));
                    if (!replies.containsKey(command)) {
                        replies.put(command, new ArrayList<String[]>());
                    }
                    replies.get(command).add(rest.substring(rest.indexOf(' ') + 1).split("\\|"));
                } else {
                    throw new IOException("unknown world line: " + line);
                }
            }
        } finally {
            in.close();
        }
        if (player == null) {
            throw new IOException("the world file has no player line");
        }
        socket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void close() throws IOException {
        socket.close();
    }

    public void run() {
        log.println("listening on port " + port());
        try {
            while (true) {
                final Socket client = socket.accept();
                new Thread(new Runnable() {
                    public void run() {
                        serve(client);
                    }
                }).start();
            }
        } catch (IOException e) {
            log.println("stopped");
        }
    }

    private void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            while (true) {
                DataPacket packet = DataPacket.read(in);
                packet.reader().mark(Integer.MAX_VALUE);
                log.println("recv " + describe(packet));
                packet.reader().reset();
                if (packet.command == DataPacket.LOGIN) {
                    sendWorld(out);
                } else if (packet.command == DataPacket.REQUEST) {
                    sendShop(packet.reader().readByte(), out);
                } else if (packet.command == DataPacket.MOVE) {
                    sendMap(packet.reader().readShort(), out);
                }
                List<String[]> list = replies.get((int) packet.command);
                if (list != null && !list.isEmpty()) {
                    answer(list.remove(0), out);
                }
                if (packet.command == DataPacket.LOGOUT) {
                    break;
                }
            }
        } catch (EOFException e) {
            // The client closed the connection.
        } catch (IOException e) {
            log.println("connection error: " + e);
        }
        try {
            client.close();
        } catch (IOException e) {
        }
        log.println("closed");
    }

    private synchronized void sendWorld(DataOutputStream out) throws IOException {
        DataPacket packet = new DataPacket(DataPacket.TEMPLATES);
        packet.writer().writeShort(templates.size());
        for (String[] t : templates) {
            packet.writer().writeShort(Integer.parseInt(t[0]));
            packet.writer().writeUTF(t[3]);
            packet.writer().writeByte(Integer.parseInt(t[1]));
            packet.writer().writeShort(Integer.parseInt(t[2]));
        }
        packet.write(out);
        packet = new DataPacket(DataPacket.TEXTS);
        packet.writer().writeShort(texts.size());
        for (String[] t : texts) {
            packet.writer().writeShort(Integer.parseInt(t[0]));
            packet.writer().writeUTF(t[1]);
        }
        packet.write(out);
        packet = new DataPacket(DataPacket.MAPS);
        packet.writer().writeShort(maps.size());
        for (String[] m : maps) {
            packet.writer().writeUTF(m[0]);
            packet.writer().writeShort(m.length / 3);
            for (int i = 1; i < m.length; i++) {
                packet.writer().writeShort(Integer.parseInt(m[i]));
            }
        }
        packet.write(out);
        packet = new DataPacket(DataPacket.PETS);
        packet.writer().writeShort(pets.size());
        for (String[] p : pets) {
            packet.writer().writeShort(Integer.parseInt(p[0]));
            packet.writer().writeByte(Integer.parseInt(p[1]));
            packet.writer().writeUTF(p[2]);
            packet.writer().writeByte(field(p, 3));
            packet.writer().writeInt(field(p, 4));
            packet.writer().writeByte(field(p, 5));
            packet.writer().writeUTF(p.length > 6 ? p[6] : "");
        }
        packet.write(out);
        sendItems(DataPacket.BAG, bag, out);
        sendItems(DataPacket.INVENTORY, inventory, out);
        packet = new DataPacket(DataPacket.PLAYER);
        packet.writer().writeUTF(player[0]);
        packet.writer().writeShort(Integer.parseInt(player[1]));
        packet.writer().writeUTF(player[2]);
        packet.writer().writeLong(Long.parseLong(player[3]));
        packet.writer().writeInt(Integer.parseInt(player[4]));
        for (int i = 5; i < 8; i++) {
            packet.writer().writeByte(Integer.parseInt(player[i]));
        }
        for (int i = 9; i < 12; i++) {
            packet.writer().writeInt(Integer.parseInt(player[i]));
        }
        packet.writer().writeByte(Integer.parseInt(player[12]));
        packet.writer().writeInt(field(player, 14));
        writeStats(packet, new String[] { player[8], String.valueOf(field(player, 13)),
                String.valueOf(field(player, 15)), String.valueOf(field(player, 16)) }, 0);
        packet.writer().writeByte(field(player, 17));
        packet.writer().writeShort(field(player, 18));
        packet.writer().writeShort(field(player, 19));
        packet.write(out);
        sendActors(out);
        sendBank(bankMoney, out);
        if (guild != null) {
            sendGuild(guild, out);
        }
        if (repair != null) {
            packet = new DataPacket(DataPacket.DIALOG);
            packet.writer().writeByte(6);
            packet.writer().writeInt(Integer.parseInt(repair[0]));
            packet.writer().writeInt(Integer.parseInt(repair[1]));
            packet.write(out);
        }
    }

    private static void sendBank(long money, DataOutputStream out) throws IOException {
        DataPacket packet = new DataPacket(DataPacket.BANK);
        packet.writer().writeLong(money);
        packet.write(out);
    }

    /** The player's guild (id, name, disbanded, slogan) with the world's members. */
    private synchronized void sendGuild(String[] g, DataOutputStream out) throws IOException {
        DataPacket packet = new DataPacket(DataPacket.GUILD_INFO);
        packet.writer().writeShort(Integer.parseInt(g[0]));
        packet.writer().writeUTF(g[1]);
        packet.writer().writeByte(field(g, 2));
        packet.writer().writeUTF(g.length > 3 ? g[3] : "");
        packet.writer().writeShort(members.size());
        for (String[] m : members) {
            packet.writer().writeShort(Integer.parseInt(m[0]));
            packet.writer().writeUTF(m[1]);
        }
        packet.write(out);
    }

    /** A server dialog: kind, text, then the kind's fields (see the README). */
    private static void sendDialog(String[] reply, DataOutputStream out) throws IOException {
        DataPacket packet = new DataPacket(DataPacket.DIALOG);
        int kind = Integer.parseInt(reply[1]);
        packet.writer().writeByte(kind);
        packet.writer().writeUTF(reply[2]);
        if (kind == 0) {
            packet.writer().writeInt(Integer.parseInt(reply[3]));
        } else if (kind == 1 || kind == 2) {
            packet.writer().writeShort(Integer.parseInt(reply[3]));
        } else if (kind == 3) {
            packet.writer().writeInt(Integer.parseInt(reply[3]));
            packet.writer().writeByte(Integer.parseInt(reply[4]));
            packet.writer().writeUTF(reply[5]);
        } else if (kind == 4) {
            packet.writer().writeShort(reply.length - 3);
            for (int i = 3; i < reply.length; i++) {
                packet.writer().writeShort(Integer.parseInt(reply[i]));
            }
        } else if (kind == 5) {
            packet.writer().writeUTF(reply[3]);
        }
        packet.write(out);
    }

    private static int field(String[] fields, int i) {
        return i < fields.length ? Integer.parseInt(fields[i]) : 0;
    }

    /** HP, MP, locked gold and energy from four fields starting at from. */
    private static void writeStats(DataPacket packet, String[] fields, int from) throws IOException {
        for (int i = from; i < from + 4; i++) {
            packet.writer().writeInt(Integer.parseInt(fields[i]));
        }
    }

    private synchronized void sendActors(DataOutputStream out) throws IOException {
        DataPacket packet = new DataPacket(DataPacket.ACTORS);
        packet.writer().writeShort(actors.size());
        for (String[] a : actors) {
            packet.writer().writeShort(Integer.parseInt(a[0]));
            packet.writer().writeByte(Integer.parseInt(a[1]));
            packet.writer().writeUTF(a[2]);
            packet.writer().writeInt(Integer.parseInt(a[3]));
            packet.writer().writeByte(field(a, 4));
            if (a[1].equals("0")) {
                packet.writer().writeShort(field(a, 5));
            }
        }
        packet.write(out);
    }

    private synchronized void sendShop(int tab, DataOutputStream out) throws IOException {
        List<String> ids = new ArrayList<String>();
        List<Integer> prices = new ArrayList<Integer>();
        List<Integer> minutes = new ArrayList<Integer>();
        for (String[] s : shop) {
            if (Integer.parseInt(s[0]) == tab) {
                ids.add(s[1]);
                prices.add(s.length > 2 ? Integer.parseInt(s[2]) : 0);
                minutes.add(s.length > 3 ? Integer.parseInt(s[3]) : 0);
            }
        }
        if (!ids.isEmpty()) {
            DataPacket packet = new DataPacket(DataPacket.SHOP);
            packet.writer().writeShort(ids.size());
            for (int i = 0; i < ids.size(); i++) {
                packet.writer().writeShort(Integer.parseInt(ids.get(i)));
                packet.writer().writeInt(prices.get(i));
                packet.writer().writeInt(minutes.get(i));
            }
            packet.write(out);
            log.println("send shop " + tab + ": " + ids);
        }
    }

    /** Moves the player to the world's map of that id; other ids leave the player where it is. */
    private synchronized void sendMap(int id, DataOutputStream out) throws IOException {
        for (String[] m : maps) {
            for (int i = 1; i < m.length; i += 3) {
                if (Integer.parseInt(m[i]) != id) {
                    continue;
                }
                    DataPacket packet = new DataPacket(DataPacket.MAP);
                    packet.writer().writeShort(id);
                    packet.writer().writeUTF(m[0]);
                    packet.write(out);
                    log.println("send map " + id + " " + m[0]);
                    return;
            }
        }
    }

    private synchronized void answer(String[] reply, DataOutputStream out) throws IOException {
        log.println("send " + join(reply));
        if (reply[0].equals("text")) {
            DataPacket packet = new DataPacket(DataPacket.TEXT);
            packet.writer().writeUTF(reply[1]);
            packet.write(out);
        } else if (reply[0].equals("item")) {
            Character item = item(reply, 1);
            int at = inventory.size();
            for (int i = 0; i < inventory.size(); i++) {
                if (inventory.get(i).id == item.id) {
                    at = i;
                }
            }
            if (at < inventory.size()) {
                inventory.set(at, item);
            } else {
                inventory.add(item);
            }
            sendItems(DataPacket.INVENTORY, inventory, out);
        } else if (reply[0].equals("bag")) {
            Character item = item(reply, 1);
            for (int i = 0; i < bag.size(); i++) {
                if (bag.get(i).id == item.id) {
                    bag.remove(i);
                }
            }
            if (item.count > 0) {
                bag.add(item);
            }
            sendItems(DataPacket.BAG, bag, out);
        } else if (reply[0].equals("map")) {
            sendMap(Integer.parseInt(reply[1]), out);
        } else if (reply[0].equals("stats")) {
            DataPacket packet = new DataPacket(DataPacket.STATS);
            writeStats(packet, reply, 1);
            packet.write(out);
        } else if (reply[0].equals("actor")) {
            for (int i = actors.size() - 1; i >= 0; i--) {
                if (actors.get(i)[0].equals(reply[1])) {
                    actors.get(i)[3] = reply[2];
                    if (Integer.parseInt(reply[2]) <= 0) {
                        actors.remove(i);
                    }
                }
            }
            sendActors(out);
        } else if (reply[0].equals("hit") || reply[0].equals("miss")) {
            DataPacket packet = new DataPacket(DataPacket.HIT);
            packet.writer().writeShort(Integer.parseInt(reply[1]));
            packet.writer().writeInt(reply[0].equals("hit") ? Integer.parseInt(reply[2]) : 0);
            packet.write(out);
        } else if (reply[0].equals("skill")) {
            DataPacket packet = new DataPacket(DataPacket.SKILL);
            packet.writer().writeShort(Integer.parseInt(reply[1]));
            packet.writer().writeByte(Integer.parseInt(reply[2]));
            packet.writer().writeInt(Integer.parseInt(reply[3]));
            packet.write(out);
        } else if (reply[0].equals("buff")) {
            DataPacket packet = new DataPacket(DataPacket.BUFF);
            packet.writer().writeShort(Integer.parseInt(reply[1]));
            packet.write(out);
        } else if (reply[0].equals("guild")) {
            sendGuild(new String[] { reply[1], reply[2] }, out);
        } else if (reply[0].equals("dialog")) {
            sendDialog(reply, out);
        } else if (reply[0].equals("banner")) {
            DataPacket packet = new DataPacket(DataPacket.BANNER);
            packet.writer().writeUTF(reply[1]);
            packet.write(out);
        } else if (reply[0].equals("bank")) {
            sendBank(Long.parseLong(reply[1]), out);
        } else if (reply[0].equals("board")) {
            DataPacket packet = new DataPacket(DataPacket.BOARD);
            packet.writer().writeByte(reply.length - 1);
            for (int i = 1; i < reply.length; i++) {
                packet.writer().writeByte(Integer.parseInt(reply[i]));
            }
            packet.write(out);
        } else if (reply[0].equals("request")) {
            DataPacket packet = new DataPacket(DataPacket.ASK);
            packet.writer().writeShort(Integer.parseInt(reply[1]));
            packet.writer().writeInt(Integer.parseInt(reply[2]));
            packet.writer().writeByte(Integer.parseInt(reply[3]));
            packet.writer().writeUTF(reply[4]);
            packet.write(out);
        } else if (reply[0].equals("bought")) {
            DataPacket packet = new DataPacket(DataPacket.BOUGHT);
            packet.writer().writeInt(Integer.parseInt(reply[1]));
            item(reply, 2).write(packet.writer());
            packet.write(out);
        } else if (reply[0].equals("spin")) {
            DataPacket packet = new DataPacket(DataPacket.SPIN_SLOTS);
            packet.writer().writeByte(reply.length - 1);
            for (int i = 1; i < reply.length; i++) {
                String[] slot = reply[i].split(",", 4);
                packet.writer().writeByte(Integer.parseInt(slot[0]));
                packet.writer().writeShort(Integer.parseInt(slot[1]));
                packet.writer().writeByte(Integer.parseInt(slot[2]));
                packet.writer().writeUTF(slot[3]);
            }
            packet.write(out);
        }
    }

    private static void sendItems(byte command, List<Character> items, DataOutputStream out) throws IOException {
        DataPacket packet = new DataPacket(command);
        packet.writer().writeShort(items.size());
        for (Character item : items) {
            item.write(packet.writer());
        }
        packet.write(out);
    }

    /** An item from its fields, starting at from: id, template id, count, option lines, then its level and colour. */
    static Character item(String[] fields, int from) {
        Character item = new Character();
        item.id = Short.parseShort(fields[from]);
        item.templateId = Short.parseShort(fields[from + 1]);
        item.count = Integer.parseInt(fields[from + 2]);
        for (int i = from + 3, numbers = 0; i < fields.length; i++) {
            String line = fields[i];
            int colon = line.lastIndexOf(':');
            if (colon < 0) { // the trailing level, then colour
                if (numbers++ == 0) {
                    item.level = Short.parseShort(line.trim());
                } else {
                    item.color = Byte.parseByte(line.trim());
                }
                continue;
            }
            String value = line.substring(colon + 1).trim();
            boolean percent = value.endsWith("%");
            if (percent) {
                value = value.substring(0, value.length() - 1);
            }
            item.options.addElement(new ReportEntry(line.substring(0, colon).trim(), value, percent));
        }
        return item;
    }

    /** Names and field layouts of the client's commands: U text, B byte, S short, I int, G grid. */
    private static final String[] COMMANDS = { "1 LOGIN U name|U version", "2 LOGOUT", "3 REQUEST B kind",
            "5 CHAT U text", "6 USE_ITEM S id", "7 STEP B step|I value", "8 PET_MODE B mode", "9 MOUNT S id|B mode",
            "10 TASK S task|I value|B flag", "11 MOVE S map|S x|S y", "12 BUY S id|I quantity",
            "13 COMMAND I command|B sub|I value", "14 SELECT B action|S id", "15 UPGRADE S rows|S type|G grid",
            "16 REFINE S id|B mode|S material|B lock", "17 CONFIRM", "18 EQUIP S id", "19 STORE S id",
            "30 OPTION B menu|B option", "31 LOCK S id", "32 ITEM_ACTION S id|B action|I x|I y", "33 SELL S id",
            "34 QUICK_ITEM B slot", "35 TEXT_COMMAND I command|B sub|U text|I value", "36 KEY_BUY S id", "38 ATTACK S id",
            "40 WALK S x|S y", "41 NPC_MENU S npc", "42 NPC_SELECT S npc|B menu|B option",
            "47 DROP S id|B mode", "48 TRAIN B tab|B mode",
            "49 LEARN B element|B index", "50 USE S target|B mode|B slot|S item|B kind",
            "51 CLOSE B code", "52 HEAL", "53 REVIVE", "54 QUEUE S id|B mode",
            "60 MARKET B kind|S id|I count|I price", "61 WITHDRAW",
            "62 QUANTITY S index|B mode|I amount", "63 PICK B number", "67 REPLY B code|S sender|I request",
            "68 SPIN B slot",
            "70 GUILD B action|S id|U name|U text", "71 WEAR S id|B mode|B keep",
            "72 PURCHASE I id|B quantity|U note|B mode", "73 REFRESH S id", "74 PLACE S x|I y", "75 REPAIR B kind",
            "76 ACCOUNT B action|U name|U password", "77 FLAGS B id|B flag|B count" };
    private static final Map<Integer, String[]> LAYOUTS = new HashMap<Integer, String[]>();

    static {
        for (String command : COMMANDS) {
            String[] parts = command.split(" ", 3);
            LAYOUTS.put(Integer.parseInt(parts[0]), new String[] { parts[1], parts.length > 2 ? parts[2] : "" });
        }
    }

    static int command(String name) {
        for (Map.Entry<Integer, String[]> e : LAYOUTS.entrySet()) {
            if (e.getValue()[0].equalsIgnoreCase(name)) {
                return e.getKey();
            }
        }
        return Byte.parseByte(name);
    }

    /** The command's name or number, then its fields: decoded where the layout is known, else hex. */
    static String describe(DataPacket packet) throws IOException {
        int command = packet.command;
        DataInputStream in = packet.reader();
        String[] layout = LAYOUTS.get(command);
        StringBuilder text = new StringBuilder(layout != null ? layout[0] : String.valueOf(command));
        int rows = 0;
        if (layout != null && layout[1].length() > 0) {
            for (String field : layout[1].split("\\|")) {
                text.append(' ').append(field.substring(2)).append('=');
                char type = field.charAt(0);
                if (type == 'G') {
                    for (int r = 0; r < rows; r++) {
                        byte[] row = new byte[in.readByte()];
                        in.readFully(row);
                        text.append(r == 0 ? "" : "/").append(Arrays.toString(row).replace(" ", ""));
                    }
                    continue;
                }
                Object value = type == 'U' ? in.readUTF() : type == 'B' ? in.readByte() : type == 'S' ? (Object) in.readShort() : in.readInt();
                if (field.equals("S rows")) {
                    rows = (Short) value;
                }
                text.append(value);
            }
        }
        for (int b; (b = in.read()) != -1;) {
            text.append(String.format(" %02x", b));
        }
        return text.toString();
    }

    private static String join(String[] fields) {
        StringBuilder text = new StringBuilder();
        for (String f : fields) {
            text.append(text.length() == 0 ? "" : "|").append(f);
        }
        return text.toString();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: GameServer WORLD_FILE [PORT]");
            System.exit(2);
        }
        System.setOut(new PrintStream(System.out, true, "UTF-8"));
        new GameServer(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 19128, System.out).run();
    }
}
