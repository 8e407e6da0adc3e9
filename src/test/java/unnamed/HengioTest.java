package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class HengioTest {
    @Test
    public void printsTheAnnouncementAtOnceAndKeepsItsTimerRunning() throws Exception {
        // Output is captured, and the console is restored in finally, even if the wait times out.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            hengio.main(new String[0]);
            Emulator.waitFor(() -> out.size() > 0);
        } finally {
            System.setOut(console);
        }
        assertTrue(out.toString("UTF-8").contains("Code class 'anh.class' ở đây nhé!"));
        // java.util.Timer names its threads "Timer-N". A live non-daemon one means the timer keeps
        // running after main returns.
        boolean timerAlive = false;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            timerAlive |= thread.getName().startsWith("Timer-") && thread.isAlive() && !thread.isDaemon();
        }
        assertTrue(timerAlive);
    }
}
