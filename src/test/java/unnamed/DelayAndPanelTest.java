package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DelayAndPanelTest {
    /**
     * Closes every open screen first so the speed action opens a fresh input dialog, then confirms
     * it with the dialog's own OK command, as a user would.
     */
    static void typeDelay(String text) {
        GameClient.closeAll();
        new SpeedSetAction().execute();
        GameClient.inputDialog.textField.setString(text);
        GameClient.inputDialog.commandAction(GameClient.inputDialog.ok, null);
    }

    @Test
    public void theDelayDialogSetsTheThreadsDelaysWithinItsRange() throws Exception {
        Emulator.start();
        typeDelay("1234");
        // One accepted value sets both FarmTask.delayMs and ExamSubjectJ.delay.
        assertEquals(1234, FarmTask.delayMs);
        assertEquals(1234, ExamSubjectJ.delay);
        // 250 is below the 300 minimum: the range dialog shows and the delay keeps its last value,
        // 1234.
        typeDelay("250");
        assertEquals("MIN : 300ms ; MAX : 10000ms", Emulator.dialogText());
        assertEquals(1234, FarmTask.delayMs);
        // Empty input is refused with a prompt rather than the range message.
        typeDelay("");
        assertEquals("Vui lòng cài đặt tốc độ và thử lại", Emulator.dialogText());
        // Leaves the delay at 300, the lowest value the dialog accepts.
        typeDelay("300");
        GameClient.closeAll();
    }

    @Test
    public void lockRefineLoopsUntilTheLockedLine() throws Exception {
        String item = "inventory 101|20|1|A: 1|B: 1|C: 1|D: 1|E: 1|Tăng thủ: 5%\n";
        String reply = "reply REFINE item|101|20|1|A: 1|B: 1|C: 1|D: 1|E: 1|";
        // The item gets lines A to E and "Tăng thủ: 5%". The first refine answers 7%, the second
        // 20%, which is the line the loop waits for.
        Emulator.Server server = new Emulator.Server(RerollTest.WORLD.replace("inventory 101|20|1|Cấp: 1|Tăng tấn công: 5%\n", item)
                + reply + "Tăng thủ: 7%\n" + reply + "Tăng công: 20%\n");
        Emulator.login(server, "Long");
        openAutoMenu(new LockEquipAction(new BattleFlags())); // the panel in mode 3
        press(-5); // "Khóa 20%" on
        Emulator.waitFor(() -> GameState.refineResult != null && GameState.refineResult.indexOf("Tăng công: 20%") != -1);
        String log = server.log();
        // The first request refines item 101 in mode 3, with 101 as its material and lock 0.
        assertTrue(log, log.contains("recv REFINE id=101 mode=3 material=101 lock=0"));
        // After the 20% line, no third request may follow within the pause.
        Thread.sleep(1500);
        assertEquals(2, RerollTest.count(server.log(), "recv REFINE"));
        server.server.close();
    }

    @Test
    public void attributeAddStopsOnADecimalLine() throws Exception {
        String reply = "reply REFINE item|101|20|1|Cấp: 1|Băng lan: ";
        // Three answers are queued, but the second, 0.4%, already meets the pick, so the third
        // must never be asked for.
        Emulator.Server server = new Emulator.Server(RerollTest.WORLD + reply + "0.3%\n" + reply + "0.4%\n" + reply + "0.4%\n");
        Emulator.login(server, "Long");
        openAutoMenu(new JoinGroupAction(new BattleFlags())); // "Cộng thuộc tính"
        press(-5); // "Băng lan"
        press(-2);
        press(-5); // "Băng lan 0.4%"
        press(-5); // yes
        Emulator.waitFor(() -> GameClient.dialog != null && Emulator.dialogText().equals("Được rồi"));
        Thread.sleep(1000);
        assertEquals(2, RerollTest.count(server.log(), "recv REFINE"));
        server.server.close();
    }

    /** Opens the panel, picks the first item and the first bag material, then "Đập auto". */
    static void openAutoMenu(Action panel) throws InterruptedException {
        panel.execute();
        Emulator.waitFor(() -> GameClient.currentScreen instanceof BattleManager);
        press(-5); // the item row: the inventory
        press(-5); // its first item
        press(-2); // the material row
        press(-5);
        press(-5); // the first bag material
        press(-6); // the panel menu
        press(-2);
        press(-5); // "Đập auto"
    }

    /**
     * A key counts as handled once the client clears its keypad flag. The short pause after it
     * keeps presses apart.
     */
    static void press(int key) throws InterruptedException {
        GameClient.canvas.keyPressed(key);
        Emulator.waitFor(() -> !GameClient.keyPressed[GameClient.canvas.toKeypad(key)]);
        Thread.sleep(60);
    }
}
