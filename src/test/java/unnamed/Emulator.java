package unnamed;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

import game.GameMidlet;
import stub.GameServer;

/** Test helper: starts the client once in MicroEmulator's headless context, and stand-in servers. */
final class Emulator {
    /**
     * Fields are separated by "|". Each line is one record the test server sends.
     */
    static final String WORLD = "player Tiểu Long|21|Làng Gió|125000|40|32|1|2|850|1200|310|15|2\n"
            + "template 10|1|3|Kiếm Gỗ\n"
            + "bag 501|30|12\n"
            + "inventory 101|10|1|Tăng tấn công: 5%|Giảm st vật: 3%\n";
    private static GameMidlet midlet;

    /**
     * Synchronized and guarded by the null check: the client starts once per JVM, and every later
     * call returns the same MIDlet.
     */
    static synchronized GameMidlet start() throws Exception {
        if (midlet == null) {
            // Headless's private "emulator" field is read by reflection to get its Common and set
            // up the device.
            Field field = Headless.class.getDeclaredField("emulator");
            field.setAccessible(true);
            Common common = (Common) field.get(new Headless());
            // Record stores are kept in memory.
            common.initParams(new ArrayList<Object>(Arrays.asList("--rms", "memory")), new DeviceEntry("Default device",
                    null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
            MIDletContext context = new MIDletContext();
            // The context is bound to this thread before the MIDlet is built, then registered and
            // made current before startApp.
            MIDletBridge.setThreadMIDletContext(context);
            midlet = new GameMidlet();
            MIDletBridge.registerMIDletContext(context);
            MIDletBridge.setCurrentMIDlet(midlet);
            context.getMIDletAccess().startApp();
        }
        return midlet;
    }

    static final class Server {
        final GameServer server;
        final ByteArrayOutputStream log = new ByteArrayOutputStream();

        Server(String world) throws Exception {
            // The world is written as UTF-8 to a temp file that is deleted on exit. The port in
            // use is read back through port().
            File file = File.createTempFile("world", ".txt");
            file.deleteOnExit();
            FileOutputStream out = new FileOutputStream(file);
            out.write(world.getBytes("UTF-8"));
            out.close();
            // The auto-flushing UTF-8 stream lets log() see each line as soon as the server prints
            // it.
            server = new GameServer(file.getPath(), 0, new PrintStream(log, true, "UTF-8"));
            new Thread(server).start();
        }

        String log() throws Exception {
            return log.toString("UTF-8");
        }
    }

    /** Logs in as name at the stand-in from the login screen, as a user does. */
    static void login(Server server, String name) throws Exception {
        start();
        GameClient.loginScreen.show();
        GameClient.loginScreen.name = name;
        GameClient.loginScreen.server = "localhost:" + server.server.port();
        // The world ends with the bank's money, sent after the player and the map's actors.
        QuantityScreen.bankMoney = -1;
        GameClient.canvas.keyPressed(-6);
        waitFor(() -> QuantityScreen.bankMoney >= 0);
    }

    /** The open dialog's text, its wrapped lines joined again. */
    static String dialogText() {
        // Wrapped lines are joined with single spaces, so tests compare the whole message.
        return String.join(" ", GameClient.dialog.box.lines);
    }

    /**
     * Polls every 25ms up to 600 times, about 15 seconds, then fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }
}
