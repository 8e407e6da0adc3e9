package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The map's people and monsters: target filters and attack loops, idle farming, the pet walk. */
public class MapActorsTest {
    /**
     * The second field of an actor is its kind and the last is compared with the player's last
     * field. An shares the player's 7 and Bình has 9, so only An counts as the player's guild.
     */
    static final String WORLD = "player Tiểu Long|21|Làng Gió|125000|400|40|1|0|850|1200|310|15|10|100|300|0|0|2|7\n"
            + "actor 1|0|An|500|0|7\nactor 2|1|Sói|300\nactor 3|0|Bình|500|0|9\n";

    static String target() {
        return GameClient.gameScreen.target.getName();
    }

    @Test
    public void lootAttacksTheTargetUntilOff() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        assertEquals("An", target());
        // A label shows the current state, so picking its OFF form turns the loop on and picking
        // the ON form turns it off.
        AutomationLoopTest.pick("* Lia quái: OFF");
        Emulator.waitFor(() -> server.log.toString().contains("recv ATTACK id=1"));
        AutomationLoopTest.pick("* Lia quái: ON");
        // If the loop stopped at once, no second ATTACK appears in the 4.5 s after OFF, so the log
        // holds exactly one.
        Thread.sleep(4500);
        assertEquals(1, RerollTest.count(server.log(), "recv ATTACK"));
        server.server.close();
    }

    @Test
    public void avoidModesSkipPeopleThenTheOwnGuild() throws Exception {
        Emulator.login(new Emulator.Server(WORLD), "Long");
        AutomationLoopTest.pick("# Tránh: Tắt"); // "Người": kinds 0, 3, 4 and 7 are skipped
        Emulator.waitFor(() -> target().equals("Sói"));
        Thread.sleep(200);
        assertEquals("Sói", target());
        AutomationLoopTest.pick("# Tránh: Người"); // "Bang": people of the player's guild are skipped
        // An is forced as the target. The loop must move away from a person of the player's guild
        // and settle on Sói again.
        GameClient.gameScreen.setTarget((Actor) GameClient.gameScreen.actors.elementAt(0));
        Emulator.waitFor(() -> target().equals("Sói"));
        // Bình is of another guild, so the "Bang" mode leaves it as the target.
        GameClient.gameScreen.setTarget((Actor) GameClient.gameScreen.actors.elementAt(2));
        Thread.sleep(200);
        assertEquals("Bình", target());
        AutomationLoopTest.pick("# Tránh: Bang");
        // Picking past the last mode wraps back to 0.
        AutomationLoopTest.pick("# Tránh: Chỉ chọn giao NPC thẻ");
        assertEquals(0, AvoidModeController.mode);
    }

    @Test
    public void theCardFilterKeepsOnlyTheSavedNames() throws Exception {
        Emulator.login(new Emulator.Server(WORLD), "Long");
        DeliveryNickForm.savedNick2 = "Bình"; // the first field is compared with the name in lower case
        AutomationLoopTest.pick("# Chọn G.Thẻ: OFF");
        Emulator.waitFor(() -> target().equals("Bình"));
        Thread.sleep(200);
        assertEquals("Bình", target());
        AutomationLoopTest.pick("# Chọn G.Thẻ: ON");
        // The saved name is static and outlives the test, so it is cleared for the tests that
        // follow.
        DeliveryNickForm.savedNick2 = null;
    }

    @Test
    public void thePillarFilterKeepsTheCapitalisedName() throws Exception {
        Emulator.login(new Emulator.Server(WORLD + "actor 4|1|Trụ Rồng|900\n"), "Long");
        AutomationLoopTest.pick("* Trụ Rồng: OFF");
        Emulator.waitFor(() -> target().equals("Trụ Rồng"));
        // Five checks, 50 ms apart, show the filter keeps the pillar rather than passing over it.
        for (int i = 0; i < 5; i++, Thread.sleep(50)) {
            assertEquals("Trụ Rồng", target());
        }
        AutomationLoopTest.pick("* Trụ Rồng: ON");
    }

    @Test
    public void idleFarmingSkipsItsRoundInTown() throws Exception {
        // The player's second and third fields become 70 and Làng. The farming loop treats this as
        // town, and the card in the bag gives it something to sell.
        Emulator.Server server = new Emulator.Server(WORLD.replace("|21|Làng Gió|", "|70|Làng|")
                + "template 11|1|3|Thẻ mua bán\ninventory 102|11|1\n");
        Emulator.login(server, "Long");
        AutomationLoopTest.pick("# Up Bột: OFF");
        Thread.sleep(200);
        AutomationLoopTest.pick("# Up Xu : OFF");
        Thread.sleep(3000); // each loop looks at the map 2 s after ON, and sells first
        // Nothing was sold within 3 s, so the round was skipped rather than run.
        assertFalse(server.log(), server.log().contains("recv SELL"));
        AutomationLoopTest.pick("# Up Xu : ON");
        Emulator.waitFor(() -> AvoidDeathToggle.stateIndex == 0);
        new bomhpup().toggle();
    }

    @Test
    public void idleFarmingRunsItsRoundOfPackets() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD + "template 10|1|3|Kiếm Gỗ\ninventory 101|10|1\n");
        Emulator.login(server, "Long");
        AutomationLoopTest.pick("# Up Bột: OFF");
        // Turning off only after the round's NPC packet shows that a whole round was sent.
        Emulator.waitFor(() -> server.log.toString().contains("recv NPC_SELECT npc=23 menu=4 option=4"));
        AutomationLoopTest.pick("# Up Bột: ON");
        Emulator.waitFor(() -> AvoidDeathToggle.stateIndex == 0); // it stops once no farming loop runs
        String log = server.log();
        assertTrue(log, log.contains("recv QUICK_ITEM slot=2"));
        // The command and the action on item 101 must be sent back to back.
        assertTrue(log.contains("recv COMMAND command=-11 sub=1 value=2\nrecv ITEM_ACTION id=101 action=4 x=0 y=0\n"));
        // One round sends 30 TASK packets.
        assertEquals(30, RerollTest.count(log, "recv TASK"));
        assertTrue(BattleFlags.autoPotion);
        new bomhpup().toggle();
    }

    @Test
    public void avoidDeathRecoversAtNoHpThenStops() throws Exception {
        // The first of the pair 850|1200 becomes 1, which is the no-HP case that starts the
        // recovery.
        Emulator.Server server = new Emulator.Server(WORLD.replace("|850|1200|", "|1|1200|"));
        Emulator.login(server, "Long");
        AutomationLoopTest.pick("Tránh Quái Bất Tử : OFF");
        Emulator.waitFor(() -> server.log.toString().contains("recv QUICK_ITEM slot=3"));
        Emulator.waitFor(() -> AvoidDeathToggle.stateIndex == 0);
        String log = server.log();
        // Both items are used in this order before the quick slot.
        assertTrue(log, log.contains("recv USE_ITEM id=94\nrecv USE_ITEM id=96\nrecv QUICK_ITEM slot=3"));
        server.server.close();
    }

    @Test
    public void thePetWalkStartsItsScript() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        AutomationLoopTest.pick("Nuôi Pét : OFF");
        Emulator.waitFor(() -> server.log.toString().contains("command=-47"));
        TutorialThread.stage = 0;
        String log = server.log();
        assertTrue(log, log.contains("recv STEP step=2 value=5\nrecv STEP step=1 value=7\nrecv STEP step=1 value=9\n"
                + "recv WALK x=272 y=1456\n"));
        assertTrue(log, log.contains("recv WALK x=560 y=1456\nrecv WALK x=560 y=1456\nrecv COMMAND command=-47")); // the vertical leg keeps column 35
        // The player is left at x = 272, the same as the first WALK of the script.
        assertEquals(272, GameClient.gameScreen.player.posX);
        // The script goes on to its end whatever the switch says: it ends here, its last sleep cut short.
        Emulator.waitFor(() -> server.log.toString().contains("recv MOVE map=201 "));
        Emulator.waitFor(() -> RerollTest.count(server.log.toString(), "recv MOVE map=23 ") == 4);
        // The script's worker runs on by itself, so it is stopped and joined so that it does not
        // outlive the test.
        TutorialThread.worker.interrupt();
        TutorialThread.worker.join();
    }
}
