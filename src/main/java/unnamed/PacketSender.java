package unnamed;

import java.io.IOException;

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
            DataPacket packet = new DataPacket(DataPacket.LOGIN);
            packet.writer().writeUTF(name);
            packet.writer().writeUTF(version);
            connection.send(packet);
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
        DataPacket packet = new DataPacket(DataPacket.REQUEST);
        try {
            packet.writer().writeByte(kind);
        } catch (IOException e) {
        }
        send(packet);
    }

    /** Says a line in chat. */
    public void chat(String text) {
        DataPacket packet = new DataPacket(DataPacket.CHAT);
        try {
            packet.writer().writeUTF(text);
        } catch (IOException e) {
        }
        send(packet);
    }

    public void useItem(int id) {
        sendId(DataPacket.USE_ITEM, (short) id);
    }

    public void sendStep(byte step, int value) {
        DataPacket packet = new DataPacket(DataPacket.STEP);
        try {
            packet.writer().writeByte(step);
            packet.writer().writeInt(value);
        } catch (IOException e) {
        }
        send(packet);
    }

    public void sendPetMode(byte mode) {
        DataPacket packet = new DataPacket(DataPacket.PET_MODE);
        try {
            packet.writer().writeByte(mode);
        } catch (IOException e) {
        }
        send(packet);
    }

    /** Rides the pet or mount of the given id. */
    public void mount(short id, byte mode) {
        DataPacket packet = new DataPacket(DataPacket.MOUNT);
        try {
            packet.writer().writeShort(id);
            packet.writer().writeByte(mode);
        } catch (IOException e) {
        }
        send(packet);
    }

    public void send(short task, int value, byte flag) {
        DataPacket packet = new DataPacket(DataPacket.TASK);
        try {
            packet.writer().writeShort(task);
            packet.writer().writeInt(value);
            packet.writer().writeByte(flag);
        } catch (IOException e) {
        }
        send(packet);
    }

    public void sendMove(short map, short x, short y) {
        DataPacket packet = new DataPacket(DataPacket.MOVE);
        try {
            packet.writer().writeShort(map);
            packet.writer().writeShort(x);
            packet.writer().writeShort(y);
        } catch (IOException e) {
        }
        send(packet);
    }

    public void buyItem(int id, int quantity) {
        DataPacket packet = new DataPacket(DataPacket.BUY);
        try {
            packet.writer().writeShort(id);
            packet.writer().writeInt(quantity);
        } catch (IOException e) {
        }
        send(packet);
    }

    /** A game command: its id, a sub-command and a value (the upgrade panel's setup, for one). */
    public void sendCommand(int command, byte sub, int value) {
        DataPacket packet = new DataPacket(DataPacket.COMMAND);
        try {
            packet.writer().writeInt(command);
            packet.writer().writeByte(sub);
            packet.writer().writeInt(value);
        } catch (IOException e) {
        }
        send(packet);
    }

    public void sendOption(int command, byte sub, int value) {
        sendCommand(command, sub, value);
    }

    public void sendRequest(int command, byte sub, int value) {
        sendCommand(command, sub, value);
    }

    /** Selects an item for an action (10: the item to upgrade next). */
    public void sendSelect(int action, short id) {
        DataPacket packet = new DataPacket(DataPacket.SELECT);
        try {
            packet.writer().writeByte(action);
            packet.writer().writeShort(id);
        } catch (IOException e) {
        }
        send(packet);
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
        DataPacket packet = new DataPacket(DataPacket.UPGRADE);
        try {
            packet.writer().writeShort(rows);
            packet.writer().writeShort(type);
            for (int i = 0; i < rows; i++) {
                packet.writer().writeByte(grid[i].length);
                packet.writer().write(grid[i]);
            }
        } catch (IOException e) {
        }
        send(packet);
    }

    /** Refines or adds to an item with a material, locked or not. */
    public void refine(short id, byte mode, short material, int lock) {
        DataPacket packet = new DataPacket(DataPacket.REFINE);
        try {
            packet.writer().writeShort(id);
            packet.writer().writeByte(mode);
            packet.writer().writeShort(material);
            packet.writer().writeByte(lock);
        } catch (IOException e) {
        }
        send(packet);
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
        sendId(DataPacket.EQUIP, id);
    }

    public void storeItem(short id) {
        sendId(DataPacket.STORE, id);
    }

    public void selectOption(int menu, int option) {
        DataPacket packet = new DataPacket(DataPacket.OPTION);
        try {
            packet.writer().writeByte(menu);
            packet.writer().writeByte(option);
        } catch (IOException e) {
        }
        send(packet);
    }

    private void sendId(byte command, short id) {
        DataPacket packet = new DataPacket(command);
        try {
            packet.writer().writeShort(id);
        } catch (IOException e) {
        }
        send(packet);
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
