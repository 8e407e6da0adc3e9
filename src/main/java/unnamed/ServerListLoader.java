package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Test toggle backed by a server entry list. Parses a built-in list of
// "name:host:port:flag" entries (comma separated), persists it to RecordStore2,
// and, when ON, periodically shows the first entry's name and host.
public final class ServerListLoader extends Thread implements Action {
    static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int stateIndex = 0;
    public static String[] stateLabels = { "OFF", "ON" };
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;

    public static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Passes the text to BattleFlags.showChat for the player
    public static void showMessage(String message) {
        BattleFlags.showChat(GameClient.gameScreen.player, message, 70);
    }

    public static String describe() {
        return "Test1 : " + stateLabels[stateIndex];
    }

    public final void execute() {
        // Advance to the next state, wrapping around
        if (++stateIndex >= stateLabels.length) {
            stateIndex = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (stateIndex == 1) {
            worker = new Thread(this);
            worker.start();
        }
    }

    // Constructor reads saved server list from RecordStore2 on startup.
    // Format: byte count + [UTF name + UTF host + short port + byte flag] per entry.
    public ServerListLoader() {
        // Without a saved record, the static arrays keep their current values, which are null
        // until a list has been parsed.
        byte[] data = RecordStore2.readRecord("test1");
        if (data != null) {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            try {
                // count is a signed byte, so a stored value above 127 reads as negative and the
                // array allocation throws NegativeArraySizeException.
                byte count = dis.readByte();
                serverNames = new String[count];
                serverHosts = new String[count];
                serverPorts = new short[count];
                serverFlags = new byte[count];
                for (int i = 0; i < count; i++) {
                    serverNames[i] = dis.readUTF();
                    serverHosts[i] = dis.readUTF();
                    serverPorts[i] = dis.readShort();
                    serverFlags[i] = dis.readByte();
                }
                bais.close();
                dis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Parses the built-in colon-delimited server entries and persists
    // the list to RecordStore2 for future sessions.
    public final void saveServerList() {
        GameClient.closeAll();
        // Entries are split on ',' and then on ':'. Each entry needs four fields, and the port
        // must fit a short.
        String serverListUrl = "NKAH:server.example:19129:0";
        if (serverListUrl != null) {
            String[] entries = StringUtil.split(serverListUrl, ",");
            serverNames = new String[entries.length];
            serverHosts = new String[entries.length];
            serverPorts = new short[entries.length];
            serverFlags = new byte[entries.length];
            for (int i = 0; i < entries.length; i++) {
                String[] fields = StringUtil.split(entries[i], ":");
                serverNames[i] = fields[0];
                serverHosts[i] = fields[1];
                // parseShort throws NumberFormatException for ports above 32767. parseByte rejects
                // flags outside -128..127.
                serverPorts[i] = Short.parseShort(fields[2].trim());
                serverFlags[i] = Byte.parseByte(fields[3].trim());
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try {
                // writeByte keeps only the low 8 bits, so at most 127 entries read back correctly.
                dos.writeByte(serverNames.length);
                for (int i = 0; i < serverNames.length; i++) {
                    dos.writeUTF(serverNames[i]);
                    dos.writeUTF(serverHosts[i]);
                    dos.writeShort(serverPorts[i]);
                    dos.writeByte(serverFlags[i]);
                }
                // The key "test1" must match the readRecord call in the constructor.
                RecordStore2.writeRecord("test1", baos.toByteArray());
                dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            GameClient.closeAll();
        } else {
            GameClient.showMessage("Máy chủ đang bảo trì. Vui lòng quay lại sau ít phút");
        }
    }

    // Saves the server list, then shows the first entry's name and host
    // every few seconds while ON.
    public final void run() {
        // The constructor of this second instance reloads any saved record before saveServerList
        // overwrites the static arrays.
        ServerListLoader server = new ServerListLoader();
        server.saveServerList();
        // Each pass takes about 8 s and shows entry 0's name, then its host. Stopping is seen only
        // between passes.
        while (Thread.currentThread() == worker && ServerListLoader.stateIndex != 0 && ServerListLoader.stateIndex < stateLabels.length) {
            switch (ServerListLoader.stateIndex) {
                case 1:
                    sleepQuietly(2000L);
                    showMessage(serverNames[0]);
                    sleepQuietly(2000L);
                    showMessage(serverHosts[0]);
                    sleepQuietly(2000L);
                    try {
                        Thread.sleep(2000L);
                    } catch (Exception e) {
                        // ignore
                    }
                default:
                    break;
            }
        }
    }
}
