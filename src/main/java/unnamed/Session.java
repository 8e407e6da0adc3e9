package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The socket to the game server, written one message at a time.
 */
public final class Session {
    /** The session's settings; a new login starts from Defaults.config. */
    public static Hashtable config;

    private final StreamConnection socket;
    final DataInputStream in;
    final DataOutputStream out;

    Session(String address) throws IOException {
        // The address is host:port, put after the socket URL scheme.
        socket = (StreamConnection) Connector.open("socket://" + address);
        in = socket.openDataInputStream();
        out = socket.openDataOutputStream();
    }

    /**
     * Synchronized so that packets written from different threads do not interleave on the stream.
     */
    public synchronized void send(DataPacket packet) {
        try {
            packet.write(out);
        } catch (IOException e) {
            // A failed write closes the connection, and the caller is not told.
            close();
        }
    }

    void close() {
        try {
            in.close();
            out.close();
            socket.close();
        } catch (IOException e) {
        }
    }
}
