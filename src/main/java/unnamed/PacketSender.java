package unnamed;

/**
 * Sends the client's messages to the game server and owns the connection and its reader.
 */
public final class PacketSender {
    /**
     * Created on first use and shared by every caller, and with it the connection.
     */
    private static PacketSender sender;
    /**
     * Null while not connected; packets sent then are dropped without an error.
     */
    public Session connection;
    private EventProcessor processor;

    public static PacketSender getInstance() {
        if (sender == null) {
            sender = new PacketSender();
        }
        return sender;
    }

    /** Drops what is left of an earlier connection. */
    public void flush() {
        close();
    }

    /** Opens the connection, starts its reader and logs in; a failure goes back to the login screen. */
    public void connect(String name, String server, String version) {
        try {
            // The session comes first because the reader is built on it. The reader starts before
            // LOGIN goes out, so the server's reply has something reading it.
            connection = new Session(server);
            processor = new EventProcessor(connection);
            processor.start();
            connection.send(new DataPacket(DataPacket.LOGIN).putUTF(name).putUTF(version));
        } catch (Exception e) {
            // MIDP's Connector reports a bad address as a RuntimeException, a refused one as IOException.
            close();
            // close() has already dropped whatever part of the session and reader got opened, so
            // another connect starts with nothing left over.
            GameClient.loginScreen.connectFailed("Không kết nối được máy chủ " + server);
        }
    }

    public void sendLogout() {
        // LOGOUT has to go out before close(), because send drops packets once connection is null.
        send(new DataPacket(DataPacket.LOGOUT));
        close();
    }

    public void sendRequest(int kind) {
        send(new DataPacket(DataPacket.REQUEST).putByte(kind));
    }

    /** Says a line in chat. */
    public void chat(String text) {
        send(new DataPacket(DataPacket.CHAT).putUTF(text));
    }

    public void useItem(int id) {
        send(new DataPacket(DataPacket.USE_ITEM).putShort(id));
    }

    public void sendStep(byte step, int value) {
        send(new DataPacket(DataPacket.STEP).putByte(step).putInt(value));
    }

    public void sendPetMode(byte mode) {
        send(new DataPacket(DataPacket.PET_MODE).putByte(mode));
    }

    /** Rides the pet or mount of the given id. */
    public void mount(short id, byte mode) {
        send(new DataPacket(DataPacket.MOUNT).putShort(id).putByte(mode));
    }

    /**
     * This public overload sends TASK. The private send(DataPacket) below is told apart only by
     * its parameters.
     */
    public void send(short task, int value, byte flag) {
        send(new DataPacket(DataPacket.TASK).putShort(task).putInt(value).putByte(flag));
    }

    public void sendMove(short map, short x, short y) {
        send(new DataPacket(DataPacket.MOVE).putShort(map).putShort(x).putShort(y));
    }

    public void buyItem(int id, int quantity) {
        send(new DataPacket(DataPacket.BUY).putShort(id).putInt(quantity));
    }

    /** A game command: its id, a sub-command and a value (the upgrade panel's setup, for one). */
    public void sendCommand(int command, byte sub, int value) {
        send(new DataPacket(DataPacket.COMMAND).putInt(command).putByte(sub).putInt(value));
    }

    /**
     * Same packet as sendCommand(int, byte, int); sendOption and the three-argument sendRequest
     * also send this COMMAND.
     */
    public void send(int command, byte sub, int value) {
        sendCommand(command, sub, value);
    }

    /** A game command that carries a text, such as a player's answer. */
    public void sendCommand(int command, byte sub, String text, int value) {
        send(new DataPacket(DataPacket.TEXT_COMMAND).putInt(command).putByte(sub).putUTF(text).putInt(value));
    }

    public void sendOption(int command, byte sub, int value) {
        sendCommand(command, sub, value);
    }

    public void sendRequest(int command, byte sub, int value) {
        sendCommand(command, sub, value);
    }

    /** Selects an item for an action (10: the item to upgrade next). */
    public void sendSelect(int action, short id) {
        send(new DataPacket(DataPacket.SELECT).putByte(action).putShort(id));
    }

    /**
     * sendAction, sendItemCommand and sendRequest(int, short) all send the same SELECT packet. A
     * short second argument picks that overload of sendRequest.
     */
    public void sendAction(int action, short id) {
        sendSelect(action, id);
    }

    public void sendItemCommand(int action, short id) {
        sendSelect(action, id);
    }

    public void sendRequest(int action, short id) {
        sendSelect(action, id);
    }

    /** Upgrades with the materials of the grid: one row a slot, one column a material level. */
    public void sendItems(short rows, short type, byte[][] grid) {
        // The row count comes from rows, not grid.length, and each row goes out as its length then
        // its bytes. For example, rows 2 and grid {{1,0},{3}} write 2, type, 2,1,0, 1,3. If rows
        // is more than grid.length, the loop throws before anything is sent.
        DataPacket packet = new DataPacket(DataPacket.UPGRADE).putShort(rows).putShort(type);
        for (int i = 0; i < rows; i++) {
            packet.putByte(grid[i].length);
            for (int j = 0; j < grid[i].length; j++) {
                packet.putByte(grid[i][j]);
            }
        }
        send(packet);
    }

    /** Refines or adds to an item with a material, locked or not. */
    public void refine(short id, byte mode, short material, int lock) {
        send(new DataPacket(DataPacket.REFINE).putShort(id).putByte(mode).putShort(material).putByte(lock));
    }

    public void sendItemRequest(short id, int mode, int material, int lock) {
        // Narrowing keeps only the low bits, so a mode of 300 goes out as 44 and a material of
        // 70000 as 4464.
        refine(id, (byte) mode, (short) material, lock);
    }

    public void changeMap(int map, int x, int y) {
        // Coordinates above 32767 wrap when cast to short.
        sendMove((short) map, (short) x, (short) y);
    }

    /** Answers yes to what the server asked. */
    public void confirmAction() {
        send(new DataPacket(DataPacket.CONFIRM));
    }

    public void equipItem(short id) {
        send(new DataPacket(DataPacket.EQUIP).putShort(id));
    }

    public void storeItem(short id) {
        send(new DataPacket(DataPacket.STORE).putShort(id));
    }

    /** A step of a walk, in map pixels. */
    public void sendWalk(int x, int y) {
        send(new DataPacket(DataPacket.WALK).putShort(x).putShort(y));
    }

    /** Opens an NPC's menu, and picks an entry of one. */
    public void openMenu(int npc) {
        send(new DataPacket(DataPacket.NPC_MENU).putShort(npc));
    }

    public void selectMenu(int npc, int menu, int option) {
        send(new DataPacket(DataPacket.NPC_SELECT).putShort(npc).putByte(menu).putByte(option));
    }

    public void requestTask(short task, int value, byte flag) {
        // Same TASK packet as send(short, int, byte).
        send(task, value, flag);
    }

    public void attack(short id) {
        send(new DataPacket(DataPacket.ATTACK).putShort(id));
    }

    public void lockItem(short id) {
        send(new DataPacket(DataPacket.LOCK).putShort(id));
    }

    /** An action on an inventory item (4: the craft cycles' check of each item). */
    public void sendItemAction(short id, int action, int x, int y) {
        send(new DataPacket(DataPacket.ITEM_ACTION).putShort(id).putByte(action).putInt(x).putInt(y));
    }

    /** Drops a bag item on the ground. */
    public void dropItem(short id, byte mode) {
        send(new DataPacket(DataPacket.DROP).putShort(id).putByte(mode));
    }

    /** Trains at a tab (21 the alchemy, else the gem's tab) in a mode. */
    public void sendTrain(int tab, int mode) {
        send(new DataPacket(DataPacket.TRAIN).putByte(tab).putByte(mode));
    }

    /** Uses an item (kind 0 an item of the bag, 1 of the grid) or a slot on a target. */
    public void sendUse(int target, int mode, int slot, int item, int kind) {
        send(new DataPacket(DataPacket.USE).putShort(target).putByte(mode).putByte(slot).putShort(item).putByte(kind));
    }

    /** Closes a service of the server (2: the grid's tab). */
    public void sendClose(int code) {
        send(new DataPacket(DataPacket.CLOSE).putByte(code));
    }

    /** Learns the skill at an index of the element's list. */
    public void learnSkill(int element, int index) {
        send(new DataPacket(DataPacket.LEARN).putByte(element).putByte(index));
    }

    /** An auction request: kind 0 sells (price 0: at the shop's price), 1 bids. */
    public void sendItemRequest(int kind, int id, int count, int price) {
        send(new DataPacket(DataPacket.MARKET).putByte(kind).putShort(id).putInt(count).putInt(price));
    }

    /** Takes the bank's money out. */
    public void withdrawMoney() {
        send(new DataPacket(DataPacket.WITHDRAW));
    }

    public void sendQuantity(int index, int mode, int amount) {
        send(new DataPacket(DataPacket.QUANTITY).putShort(index).putByte(mode).putInt(amount));
    }

    public void pickNumber(int number) {
        send(new DataPacket(DataPacket.PICK).putByte(number));
    }

    public void sendReply(int code, short sender, int request) {
        send(new DataPacket(DataPacket.REPLY).putByte(code).putShort(sender).putInt(request));
    }

    public void spin(int slot) {
        send(new DataPacket(DataPacket.SPIN).putByte(slot));
    }

    /** Heals the player, revives it, and asks (mode 1) or stops asking (0) for the grid's request. */
    public void heal() {
        send(new DataPacket(DataPacket.HEAL));
    }

    public void revive() {
        send(new DataPacket(DataPacket.REVIVE));
    }

    public void sendQueue(int id, int mode) {
        send(new DataPacket(DataPacket.QUEUE).putShort(id).putByte(mode));
    }

    public void sellInventoryItem(short id) {
        send(new DataPacket(DataPacket.SELL).putShort(id));
    }

    /** Uses the item of a quick slot. */
    public void useQuickItem(int slot) {
        send(new DataPacket(DataPacket.QUICK_ITEM).putByte(slot));
    }

    /** Buys one of an item with locked gold. */
    public void sendKey(int id) {
        send(new DataPacket(DataPacket.KEY_BUY).putShort(id));
    }

    public void selectOption(int menu, int option) {
        send(new DataPacket(DataPacket.OPTION).putByte(menu).putByte(option));
    }

    /** The guild's packets (DataPacket.GUILD). */
    void sendGuild(int action, int id, String name, String text) {
        // Name and text are always written, as "" when unused, so every guild action has the same
        // layout.
        send(new DataPacket(DataPacket.GUILD).putByte(action).putShort(id).putUTF(name).putUTF(text));
    }

    public void leaveGuild() {
        sendGuild(1, 0, "", "");
    }

    /** A command on a guild member's row (2: take the row off). */
    public void sendMemberCommand(GuildMember member, byte command, short id) {
        sendGuild(command, id, "", "");
    }

    public void sendGuildToggle() {
        sendGuild(3, 0, "", "");
    }

    public void sendKick(String name) {
        sendGuild(4, 0, name, "");
    }

    /** The guild's slogan. */
    public void sendName(String slogan) {
        sendGuild(5, 0, "", slogan);
    }

    public void sendToMember(String name, String text) {
        sendGuild(6, 0, name, text);
    }

    /** The answer to a name prompt of the server (the guild's name): TEXT_COMMAND of that id. */
    public void submitName(short id, String name) {
        // The id is widened to the command; sub and value go out as 0.
        sendCommand(id, (byte) 0, name, 0);
    }

    /** Moves a quick slot's item by delta places (STEP), and uses it. */
    public void adjust(int slot, int delta) {
        // The slot is narrowed to a byte.
        sendStep((byte) slot, delta);
    }

    public void use(int slot) {
        useQuickItem(slot);
    }

    public void sendEquip(short id, byte mode, boolean keep) {
        // keep goes out as one byte, 1 or 0.
        send(new DataPacket(DataPacket.WEAR).putShort(id).putByte(mode).putByte(keep ? 1 : 0));
    }

    public void sendPurchase(int id, byte quantity, String note, int mode) {
        send(new DataPacket(DataPacket.PURCHASE).putInt(id).putByte(quantity).putUTF(note).putByte(mode));
    }

    public void sendRefresh(short id) {
        send(new DataPacket(DataPacket.REFRESH).putShort(id));
    }

    public void sendPlace(short x, int y) {
        send(new DataPacket(DataPacket.PLACE).putShort(x).putInt(y));
    }

    public void sendFlags(int id, boolean flag, byte[] bytes) {
        // The count goes before the bytes so the reader knows how many follow.
        DataPacket packet = new DataPacket(DataPacket.FLAGS).putByte(id).putByte(flag ? 1 : 0).putByte(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            packet.putByte(bytes[i]);
        }
        send(packet);
    }

    public void repair(int kind) {
        send(new DataPacket(DataPacket.REPAIR).putByte(kind));
    }

    /**
     * Sends one message on a connection of its own to the login screen's server (no game is logged
     * in there): true when it was sent, false when the server can't be reached.
     */
    static boolean sendOnce(String server, DataPacket packet) {
        // This uses a session of its own, so the game connection in this.connection is never
        // touched. Any exception while connecting or writing comes back as false.
        try {
            Session session = new Session(server);
            packet.write(session.out);
            session.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void close() {
        // Each part is nulled after it is stopped, so a repeated call finds nothing to close.
        if (processor != null) {
            processor.running = false;
            processor = null;
        }
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    private void send(DataPacket packet) {
        // The field is read once into a local, so the null check and the send use the same session
        // even if close() runs in between.
        Session session = connection;
        if (session != null) {
            session.send(packet);
        }
    }
}
