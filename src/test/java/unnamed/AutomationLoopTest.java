package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The automation loops: craft cycles, mining, auto-buy, the shop key loop and potions. */
public class AutomationLoopTest {
    /**
     * Ends with "|". Each test appends its own stat fields to finish the player line.
     */
    static final String PLAYER = "player Tiểu Long|21|Làng Gió|125000|400|32|1|0|";

    /**
     * Templates 30 to 33 with bag counts 5, 5, 5 and 7, the fourth material having 7.
     */
    static final String MATERIALS = "template 30|9|1|Sắt\ntemplate 31|9|1|Bạc\ntemplate 32|9|1|Gỗ\n"
            + "template 33|9|1|Gỗ sưa\nbag 501|30|5\nbag 502|31|5\nbag 503|32|5\nbag 504|33|7\n";

    /** Runs the function menu's entry whose label starts with the text, as picking it does. */
    static void pick(String label) {
        // Builds a fresh menu so the label shows the toggle's current state. "X : OFF" starts a
        // loop and "X : ON" stops it.
        new MainMenuAction().execute();
        PlayerPanelTest.choose(label);
    }

    static String stableLog(Emulator.Server server) throws Exception {
        // Waits, then requires the log to stay unchanged for another 1.5 s, which shows the loop
        // sends no more.
        Thread.sleep(1500);
        String log = server.log();
        Thread.sleep(1500);
        assertEquals(log, server.log());
        return log;
    }

    @Test
    public void aCraftCycleSendsItsSetupAndTheFourthMaterialUntilOff() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "850|1200|310|15|10\n" + MATERIALS);
        Emulator.login(server, "Long");
        pick("Gỗ + Bạc : OFF");
        Emulator.waitFor(() -> server.log.toString().contains("recv UPGRADE"));
        String log = server.log();
        // Sub-commands 0, 1 and 2 with value 0, then sub 11 with 2. The grid carries only the
        // fourth material's 7 in its fourth cell.
        assertTrue(log, log.contains("recv COMMAND command=-8 sub=0 value=0\nrecv COMMAND command=-8 sub=1 value=0\n"
                + "recv COMMAND command=-8 sub=2 value=0\nrecv COMMAND command=-8 sub=11 value=2\n"
                + "recv UPGRADE rows=4 type=0 grid=[0,0,0,7,0,0]/[0,0,0,0,0,0]/[0,0,0,0,0,0]/[0,0,0,0,0,0]"));
        pick("Gỗ + Bạc : ON");
        // Stopping the loop puts its mode back to 0.
        assertEquals(0, FarmingThread.mode);
        stableLog(server);
        server.server.close();
    }

    @Test
    public void aCycleSendsTheBagOnTheFirstPassOnMap103AfterTen() throws Exception {
        StringBuffer world = new StringBuffer(PLAYER + "850|1200|310|15|10\n" + MATERIALS
                + "template 10|1|3|Kiếm Gỗ\ninventory 101|10|1\nmap Tông|103|4|4\n");
        for (int i = 0; i < 44; i++) { // four commands a pass: the twelfth pass moves the player to 103
            world.append("reply COMMAND bank|0\n");
        }
        Emulator.Server server = new Emulator.Server(world + "reply COMMAND map|103\n");
        Emulator.login(server, "Long");
        pick("Gỗ + Bạc : OFF");
        Emulator.waitFor(() -> PlayerStatus.mapId == 103);
        Emulator.waitFor(() -> server.log.toString().contains("recv LOCK id=101"));
        pick("Gỗ + Bạc : ON");
        // Item 101 is locked and then gets action 4 once the player is on map 103.
        assertTrue(server.log().contains("recv ITEM_ACTION id=101 action=4"));
        server.server.close();
    }

    @Test
    public void theWarmupCycleStopsWhenMaterialsRunOut() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "850|1200|310|15|10\ntemplate 30|9|1|Sắt\n"
                + "bag 501|30|5\ntemplate 10|1|3|Kiếm Gỗ\ninventory 101|10|1\nreply UPGRADE text|Không đủ nguyên liệu\n");
        Emulator.login(server, "Long");
        // Matched by prefix, as the label stands.
        pick("Sắ 6 - Gỗ sưa 6OFF");
        Emulator.waitFor(() -> InventoryWarmupThread.mode == 0);
        // Exactly one UPGRADE: the refusal stops the loop before it sends a second.
        assertEquals(1, RerollTest.count(stableLog(server), "recv UPGRADE"));
    }

    @Test
    public void miningRefillsEnergyThenAttacksItsTarget() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "850|1200|310|15|10|0|0|0|0\n"
                + "actor 900|5|Mỏ quặng|100\nreply QUICK_ITEM stats|850|0|0|5\n");
        Emulator.login(server, "Long");
        assertEquals("Mỏ quặng", GameClient.gameScreen.target.getName());
        pick("Đào mỏ : OFF");
        Emulator.waitFor(() -> server.log.toString().contains("recv ATTACK id=900"));
        pick("Đào mỏ : ON");
        String log = server.log();
        // Quick slot 3 is used exactly twice in the run, and no text command is sent.
        assertEquals(2, RerollTest.count(log, "recv QUICK_ITEM slot=3"));
        assertFalse(log.contains("TEXT_COMMAND"));
        server.server.close();
    }

    /**
     * lockedGold fills the eighth stat field, and quantity is typed into the wood form.
     */
    static Emulator.Server buyWood(int lockedGold, String quantity) throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "850|1200|310|15|10|0|0|" + lockedGold + "|0\n"
                + "template 41|9|1|Đá\nshop 1|41|200\n");
        Emulator.login(server, "Long");
        pick("Gỗ 5");
        GameClient.quantityMenu.textField.setString(quantity);
        GameClient.quantityMenu.commandAction(GameClient.quantityMenu.ok, null);
        return server;
    }

    @Test
    public void woodIsBoughtAsManyTimesAsTyped() throws Exception {
        Emulator.Server server = buyWood(100, "3");
        // Typing 3 gives exactly three KEY_BUY packets and the "done" message.
        Emulator.waitFor(() -> GameClient.dialog != null && Emulator.dialogText().equals("Đã mua xong"));
        Emulator.waitFor(() -> RerollTest.count(server.log.toString(), "recv KEY_BUY id=123") == 3);
        server.server.close();
    }

    @Test
    public void withoutLockedGoldNothingIsBought() throws Exception {
        // 40 locked gold is not enough, so the run ends without any KEY_BUY.
        Emulator.Server server = buyWood(40, "3");
        Emulator.waitFor(() -> AutoBuyThread.state == 0);
        Thread.sleep(300);
        assertFalse(server.log().contains("KEY_BUY"));
        server.server.close();
    }

    @Test
    public void anEmptyQuantityEndsTheRun() throws Exception {
        // An empty quantity resets the run's state to 0.
        Emulator.Server server = buyWood(100, "");
        Emulator.waitFor(() -> AutoBuyThread.state == 0);
        server.server.close();
    }

    @Test
    public void theShopsQuantityFormDoesNotAnswerTheWoodForm() throws Exception {
        // A quantity of 0 leaves the wood run waiting in state 1.
        Emulator.Server server = buyWood(100, "0");
        CommerceTest.open("Cửa hàng", Shop.class);
        CommerceTest.pick("Đá");
        assertEquals("1", GameClient.inputDialog.textField.getString());
        // Answering the shop's own form must not feed the waiting wood run.
        GameClient.inputDialog.commandAction(null, null);
        Thread.sleep(500);
        assertEquals(1, AutoBuyThread.state);
        // Resets the state by hand so later tests start from 0.
        AutoBuyThread.reset();
        assertFalse(server.log().contains("KEY_BUY"));
        server.server.close();
    }

    @Test
    public void theShopsAnswerPressesTheSavedCountOfKeysThroughAPurchase() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "850|1200|310|15|10\ntemplate 30|9|1|Sắt\n"
                + "template 31|9|1|Bạc\ntemplate 32|9|1|Gỗ\ntemplate 33|9|1|Gỗ sưa\nshop 1|30|100\nshop 1|31|100\n"
                + "shop 1|32|100\nshop 1|33|100\n");
        Emulator.login(server, "Long");
        // The saved count of key presses the shop loop makes.
        PositionScreen.position = "3";
        pick("Mua Cửa Hàng: OFF");
        GameClient.closeDialog();
        // The presses pick the loop's fourth item, take the quantity form's 1 and buy.
        CommerceTest.open("Cửa hàng", Shop.class);
        // Three presses, after which the loop goes idle.
        Emulator.waitFor(() -> AutoKeyPressThread.pressCount == 3 && AutoKeyPressThread.state == 0);
        Emulator.waitFor(() -> server.log.toString().contains("recv BUY id=33 quantity=1\n"));
        pick("Mua Cửa Hàng: ON");
        server.server.close();
    }

    @Test
    public void theHpPotionIsUsedOnlyBelowNinetyPercent() throws Exception {
        // HP 50 of 100 and MP 100 of 100. The USE_ITEM reply lifts HP to full.
        Emulator.Server server = new Emulator.Server(PLAYER + "50|100|310|15|10|100|100|0|0\n"
                + "reply USE_ITEM stats|100|100|0|0\n");
        Emulator.login(server, "Long");
        pick("# Bơm 15K MaxSped: Đang Tắt");
        Emulator.waitFor(() -> GameClient.gameScreen.player.hp == 100);
        // Gives the loop time to see full HP and use nothing more.
        Thread.sleep(1500);
        pick("# Bơm 15K MaxSped: Đang Bật");
        String log = stableLog(server);
        // One HP potion (id 94) only, and no MP potion (id 96) while MP is full.
        assertEquals(1, RerollTest.count(log, "recv USE_ITEM id=94"));
        assertFalse(log.contains("id=96"));
        server.server.close();
    }

    @Test
    public void theTestLoopBuysAnMpPotionWhenMpIsLow() throws Exception {
        // MP 50 of 100 with HP full, so only the MP potion is wanted.
        Emulator.Server server = new Emulator.Server(PLAYER + "100|100|310|15|10|50|100|0|0\n");
        Emulator.login(server, "Long");
        // The "* Test" loop waits on this flag and does nothing while it is off.
        BattleFlags.autoPotion = true;
        pick("* Test : OFF");
        pick("* Test : ON"); // off and on again: only the newest loop goes on
        pick("* Test : OFF");
        Emulator.waitFor(() -> server.log.toString().contains("recv KEY_BUY id=96"));
        Thread.sleep(300);
        pick("* Test : ON");
        // Cleared so later tests don't inherit it.
        BattleFlags.autoPotion = false;
        assertFalse(server.log().contains("id=94"));
        // Exactly one buy, despite the loop having been started twice.
        assertEquals(1, RerollTest.count(server.log(), "recv KEY_BUY id=96"));
        server.server.close();
    }
}
