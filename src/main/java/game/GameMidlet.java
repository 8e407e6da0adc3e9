package game;

import javax.microedition.midlet.MIDlet;

import unnamed.GameClient;

/**
 * The MIDlet that MicroEmulator starts: creates the client once and shows its login screen.
 */
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static String clientVersion = "1.0";
    /** Where the game server is: the MIDlet property Game-Server, else this machine. */
    public static String serverAddress;

    protected void startApp() {
        // startApp runs again when the MIDlet resumes; the instance check keeps the client from
        // being created and started a second time.
        if (instance != null) {
            return;
        }
        instance = this;
        String version = getAppProperty("MIDlet-Version");
        if (version != null) {
            clientVersion = version;
        }
        // Lookup order: the MIDlet property, then the system property game.server, then the local
        // default.
        serverAddress = getAppProperty("Game-Server");
        if (serverAddress == null) {
            serverAddress = System.getProperty("game.server");
        }
        if (serverAddress == null) {
            serverAddress = "localhost:19128";
        }
        new GameClient().start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        GameClient.running = false;
    }
}
