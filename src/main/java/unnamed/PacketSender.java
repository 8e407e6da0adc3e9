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
            GameClient.loginScreen.showError("Không kết nối được máy chủ " + server);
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
        DataPacket packet = new DataPacket(DataPacket.USE_ITEM);
        try {
            packet.writer().writeShort(id);
        } catch (IOException e) {
        }
        send(packet);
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
