package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class RerollTest {
    static final String WORLD = "player Tiểu Long|21|Làng Gió|125000|400|32|1|0|850|1200|310|15|2\n"
            + "template 20|2|4|Nón vải\ntemplate 101|9|12|Da cấp 1\ntemplate 136|9|13|Da cứng cấp 6\n"
            + "bag 501|101|8\nbag 502|136|4\ninventory 101|20|1|Cấp: 1|Tăng tấn công: 5%\n";

    static int count(String log, String what) {
        // The -1 limit keeps trailing empty pieces, so a match at the end still counts. For
        // example, "a x b x" split on "x" gives 3 pieces, a count of 2. Pattern.quote makes the
        // text match literally.
        return log.split(java.util.regex.Pattern.quote(what), -1).length - 1;
    }

    /** Turns on "Giảm vật 9%" of the "Ma pháp (Nam)" menu of level 11, as the menus build it. */
    static Action farmToggle() {
        new MaleMagicLoot(11).execute();
        // The toggle is taken from a freshly built menu each call, but its state is static and
        // shared.
        return ((MenuEntry) GameClient.menu.entries.elementAt(6)).action;
    }

    /**
     * Only the fourth reply carries "Giảm st vật: 9%", so a run of the toggle takes four rounds.
     */
    static final String ROUNDS = "reply UPGRADE item|201|20|1|Cấp: 1|Giảm st vật: 5%\n"
            + "reply UPGRADE item|202|20|1|Cấp: 1|Giảm st vật: 7%\nreply UPGRADE item|203|20|1|Cấp: 1|Tăng tấn công: 9%\n"
            + "reply UPGRADE item|204|20|1|Cấp: 1|Giảm st vật: 9%\n";

    @Test
    public void rerollRunsFourRoundsAndStopsAtTheWantedLine() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD + ROUNDS);
        Emulator.login(server, "Long");
        farmToggle().execute();
        Emulator.waitFor(() -> FarmTask.stage == 0 && GameClient.dialog != null);
        assertEquals("Được rồi đó", Emulator.dialogText());
        String log = server.log();
        assertEquals(4, count(log, "recv UPGRADE"));
        assertEquals(1, count(log, "recv UPGRADE rows=2 type=0 grid=[4,0,0,0,0,0]/[2,0,0,0,0,0]"));
        assertEquals(1, count(log, "recv SELECT action=10 id=203"));
        server.server.close();
    }

    @Test
    public void thePiercingRerollReachesItsFourthRound() throws Exception {
        // The fourth reply's line becomes "Xuyên giáp: 5", the piercing toggle's wanted line.
        Emulator.Server server = new Emulator.Server(WORLD + ROUNDS.replace("Giảm st vật: 9", "Xuyên giáp: 5"));
        Emulator.login(server, "Long");
        new MaleMagicLoot(11).execute();
        ((MenuEntry) GameClient.menu.entries.elementAt(9)).action.execute();
        Emulator.waitFor(() -> ExamSubjectJ.mode == 0 && GameClient.dialog != null);
        assertEquals("Được rồi đó", Emulator.dialogText());
        assertEquals(1, count(server.log(), "recv SELECT action=10 id=203"));
        server.server.close();
    }

    @Test
    public void notEnoughMaterialStopsAfterOneRoundAndTheNextRunGoesOn() throws Exception {
        // The first reply is a text message, which ends the run after one UPGRADE. The next run
        // uses the four rounds, so the total is 1 + 4 = 5.
        Emulator.Server server = new Emulator.Server(WORLD + "reply UPGRADE text|Không đủ nguyên liệu\n" + ROUNDS);
        Emulator.login(server, "Long");
        farmToggle().execute();
        Emulator.waitFor(() -> FarmTask.stage == 0);
        Thread.sleep(1500);
        assertEquals(1, count(server.log(), "recv UPGRADE"));
        assertEquals("Không đủ nguyên liệu", Emulator.dialogText());
        DelayAndPanelTest.press(-5); // closes the message
        farmToggle().execute();
        Emulator.waitFor(() -> FarmTask.stage == 0 && GameClient.dialog != null);
        assertEquals("Được rồi đó", Emulator.dialogText());
        assertEquals(5, count(server.log(), "recv UPGRADE"));
        server.server.close();
    }

    @Test
    public void offEndsARunEarly() throws Exception {
        StringBuffer world = new StringBuffer(WORLD);
        // Forty rounds without the wanted line keep the run going until it is turned off.
        for (int i = 0; i < 40; i++) {
            world.append("reply UPGRADE item|" + (300 + i) + "|20|1|Cấp: 1|Giảm st vật: 1%\n");
        }
        Emulator.Server server = new Emulator.Server(world.toString());
        Emulator.login(server, "Long");
        GameState.message = "";
        Action toggle = farmToggle();
        toggle.execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv UPGRADE"));
        farmToggle().execute(); // OFF: the shared stage goes back to 0
        assertEquals(0, FarmTask.stage);
        // The first wait lets a round already in flight finish. After that, the log must stay
        // unchanged.
        Thread.sleep(4000);
        String log = server.log();
        Thread.sleep(2000);
        assertEquals(log, server.log());
        server.server.close();
    }

    /** Picks "Phản st 9%" of the "Bút" menu, a fresh toggle each time as the menu builds it. */
    static void pickReflect() {
        new ClassMenuLoaderAlt().execute();
        PlayerPanelTest.choose("Phản st 9%");
    }

    @Test
    public void offAndOnAgainMidPassLeavesOneLoopOfFourRollsAPass() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        GameState.message = "";
        pickReflect();
        Emulator.waitFor(() -> server.log.toString().contains("recv UPGRADE"));
        pickReflect(); // off and on again while the first loop is in its pass
        pickReflect();
        Thread.sleep(5000);
        int from = server.log().length();
        Thread.sleep(8000);
        pickReflect();
        // Each pass ends with "sub=11 value=2". The first and last pieces are partial, so only the
        // middle ones are checked. A second live loop would double their count of four.
        String[] passes = server.log().substring(from).split("sub=11 value=2");
        assertTrue(passes.length > 2);
        for (int i = 1; i < passes.length - 1; i++) {
            assertEquals(4, count(passes[i], "recv UPGRADE"));
        }
        server.server.close();
    }

    @Test
    public void oneToggleTurnedOnOffAndOnAgainRunsToTheWantedLine() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD + "reply UPGRADE item|201|20|1|Cấp: 1|Tăng tấn công: 9%\n");
        Emulator.login(server, "Long");
        GameState.message = "";
        new ClassMenuLoaderAlt().execute();
        Action toggle = ((MenuEntry) GameClient.menu.entries.elementAt(1)).action; // TimedSequenceA
        toggle.execute();
        // Three executes leave the toggle on after an off in between.
        toggle.execute();
        toggle.execute();
        Emulator.waitFor(() -> TimedSequenceA.stage == 0 && GameClient.dialog != null);
        assertEquals("Được rồi đó", Emulator.dialogText());
        server.server.close();
    }

    @Test
    public void theNinthEntryOfTheClassMenusIsTheirPhanStProbe() throws Exception {
        Emulator.start();
        for (Action menu : new Action[] { new BossTask(1), new BossTask(11), new LevelMenu(1), new LevelMenu(11) }) {
            menu.execute();
            // Index 8 is the ninth entry.
            assertTrue(((MenuEntry) GameClient.menu.entries.elementAt(8)).action instanceof AltProbeThread);
        }
    }

    @Test
    public void reduceTogglesTurnedOffAndOnAgainRunOneLoopEach() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        GameState.message = "";
        // i % 2 alternates between 8% and 9%, so each step toggles both. The pairs are ON, OFF
        // after 8 rounds, ON, then OFF after 1.5 s.
        for (int i = 0; i < 8; i++) { // "Giảm ma 8%" and "9%": ON, OFF and ON after a run's rounds, OFF
            if (i == 2) {
                Emulator.waitFor(() -> count(server.log.toString(), "recv UPGRADE") >= 8);
            } else if (i == 6) {
                Thread.sleep(1500);
            }
            new BossTask(11).execute();
            PlayerPanelTest.choose("Giảm ma " + (8 + i % 2));
        }
        // The four on-switches send four of these commands.
        assertEquals(4, count(server.log(), "command=-8 sub=3"));
        server.server.close();
    }

    @Test
    public void slotStatesMarkTheMaterialsOfEachRound() throws Exception {
        Emulator.start();
        PacketType bag = new PacketType();
        // The bag holds 80, 115, 80. The one row is 80.
        for (int id : new int[] { 80, 115, 80 }) {
            IndexedEntry entry = new IndexedEntry();
            entry.templateId = (short) id;
            bag.entries.addElement(entry);
        }
        Character row = new Character();
        row.templateId = 80;
        bag.items.addElement(row);
        GameState.bag = bag;
        ItemSelector.setSlotState(80, 1, 115); // the scan stops at the end material
        Vector marked = bag.selectedEntries;
        // With a second argument of 1, the first 80 gets 4 and 115 gets 2, and the later 80 is not
        // marked.
        assertEquals(2, marked.size());
        assertEquals(4, ((IndexedEntry) marked.elementAt(0)).count);
        assertEquals(2, ((IndexedEntry) marked.elementAt(1)).count);
        assertSame(bag.entries.elementAt(1), marked.elementAt(1));
        bag.refresh(); // 115 is more than 5 above the only row, so only 80 is sent
        assertArrayEquals(new byte[] { 4, 0, 0, 0, 0, 0 }, GameState.slotData[0]);
        // Refreshing clears the marked entries.
        assertEquals(0, bag.selectedEntries.size());
        ItemSelector.setSlotState(80, 4, 115);
        // With 4 as the second argument, both marked entries get 3.
        assertEquals(3, ((IndexedEntry) bag.selectedEntries.elementAt(0)).count);
        assertEquals(3, ((IndexedEntry) bag.selectedEntries.elementAt(1)).count);
    }
}
