package unnamed;

/**
 * Sends the client's messages to the game server and owns the connection and its reader.
 */
public final class PacketSender {
    private static PacketSender sender;
    public Session connection;
    private EventProcessor processor;

    public static PacketSender getInstance() {
        if (sender == null) {
            sender = new PacketSender();
        }
        return sender;
    }

    public static PacketSender instance() {
        return getInstance();
    }

    /** Drops what is left of an earlier connection. */
    public void flush() {
        close();
    }

    /** Opens the connection, starts its reader and logs in; a failure goes back to the login screen. */
    public void connect(String name, String server, String version) {
        try {
            connection = new Session(server);
            processor = new EventProcessor(connection);
            processor.start();
            connection.send(new DataPacket(DataPacket.LOGIN).putUTF(name).putUTF(version));
        } catch (Exception e) {
            // MIDP's Connector reports a bad address as a RuntimeException, a refused one as IOException.
            close();
            GameClient.loginScreen.connectFailed("Không kết nối được máy chủ " + server);
        }
    }

    public void sendLogout() {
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
        refine(id, (byte) mode, (short) material, lock);
    }

    public void changeMap(int map, int x, int y) {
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

    public void close() {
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
        Session session = connection;
        if (session != null) {
            session.send(packet);
        }
    }
}
