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
