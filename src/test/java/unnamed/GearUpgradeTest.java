package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GearUpgradeTest {
    /**
     * The player starts in Tông (map 103). The no-gold test changes its 400 field to 100.
     */
    static final String WORLD = "player Tiểu Long|103|Tông|125000|400|32|1|0|850|1200|310|15|2\n"
            + "template 10|1|3|Thanh kiếm gỗ\ntemplate 113|9|12|Đá cấp 6\ntemplate 115|9|12|Bạc cấp 6\n"
            + "bag 501|115|5\nbag 502|113|5\ninventory 101|10|1|Cấp: 1|Tăng tấn công: 5%\n";

    @Test
    public void gearIsUpgradedUntilItHasHpAndTheStat() throws Exception {
        // The first upgrade gives HP without the stat, the second gives both, so the run ends
        // after 2.
        Emulator.Server server = new Emulator.Server(WORLD + "reply UPGRADE item|101|10|1|Cấp: 1|HP: 50\n"
                + "reply UPGRADE item|101|10|1|Cấp: 1|HP: 50|Tăng sức mạnh: 5\n");
        Emulator.login(server, "Long");
        GameClient.statusText = "";
        new AutoUpgradeThread(1).execute();
        Emulator.waitFor(() -> GameClient.statusText.equals("Xong: 2 lần"));
        String log = server.log();
        // Each pass selects the item (action 13), sends command -502, then upgrades with the
        // material in its grid slot.
        assertTrue(log, log.contains("recv SELECT action=13 id=101\nrecv COMMAND command=-502 sub=0 value=0\n"
                + "recv UPGRADE rows=2 type=0 grid=[0,0,2,0,0,0]/[0,0,0,0,0,0]"));
        server.server.close();
    }

    @Test
    public void awayFromTownTheRunTravelsBuysAndSendsEachItemItsOwnMaterial() throws Exception {
        // The player starts away from town. Item 103 is used and answers with map 70, and shop 6
        // stocks templates 96 to 108.
        StringBuffer world = new StringBuffer("player Tiểu Long|21|Đồng cỏ|125000|400|32|1|0|850|1200|310|15|2\n"
                + "template 10|1|3|Thanh kiếm gỗ\ntemplate 11|2|3|Quần vải\ntemplate 19|8|3|Thổ địa phù\n"
                + "template 108|9|12|Tơ lụa cấp 6\ntemplate 115|9|12|Bạc cấp 6\nmap Làng|70|0|0\nmap Tông|103|4|4\n"
                + "map Đồng cỏ|21|0|0\n"
                + "bag 501|115|5\nbag 502|108|1\ninventory 101|10|1|Cấp: 1\ninventory 102|11|1|Cấp: 1\n"
                + "inventory 103|19|3\nreply USE_ITEM map|70\n");
        for (int id = 96; id <= 108; id++) {
            world.append("shop 6|" + id + "\n");
        }
        for (int id = 101; id <= 102; id++) {
            // id - 91 gives each item's template: 101 is 10, 102 is 11.
            world.append("reply UPGRADE item|" + id + "|" + (id - 91) + "|1|Cấp: 1|HP: 50|Tăng sức mạnh: 5\n");
        }
        Emulator.Server server = new Emulator.Server(world.toString());
        Emulator.login(server, "Long");
        GameClient.statusText = "";
        new AutoUpgradeThread(1).execute();
        Emulator.waitFor(() -> GameClient.statusText.equals("Xong: 2 lần"));
        // The run has to travel to Tông (103) before it upgrades.
        assertEquals(103, PlayerStatus.mapId);
        String log = server.log();
        // The two grids differ: each item is sent with its own material, and 108 is bought first
        // because only 1 is in the bag.
        assertTrue(log, log.contains("recv SELECT action=13 id=101\nrecv COMMAND command=-502 sub=0 value=0\n"
                + "recv UPGRADE rows=2 type=0 grid=[0,0,0,0,0,0]/[2,0,0,0,0,0]"));
        assertTrue(log, log.contains("recv BUY id=108 quantity=5"));
        assertTrue(log, log.contains("recv UPGRADE rows=2 type=0 grid=[2,0,0,0,0,0]/[0,0,0,0,0,0]"));
        server.server.close();
    }

    @Test
    public void gearUpgradeStopsWithoutGold() throws Exception {
        // 100 instead of 400: the run stops with "Hết lượng" before sending any UPGRADE.
        Emulator.Server server = new Emulator.Server(WORLD.replace("|400|", "|100|"));
        Emulator.login(server, "Long");
        GameClient.statusText = "";
        new AutoUpgradeThread(1).execute();
        Emulator.waitFor(() -> GameClient.statusText.equals("Hết lượng"));
        assertFalse(server.log().contains("UPGRADE"));
        server.server.close();
    }

    @Test
    public void pickingTheMenuAgainEndsARun() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        new AutoUpgradeThread(1).execute();
        // The run is live once the first UPGRADE is logged. Picking the same menu entry again ends
        // it.
        Emulator.waitFor(() -> server.log.toString().contains("recv UPGRADE"));
        AutomationLoopTest.pick("# HP + chỉ số");
        AutomationLoopTest.stableLog(server);
        server.server.close();
    }

    @Test
    public void skillRepairUpgradesUntilTheDescriptionHoldsTheSkill() throws Exception {
        // The answer's description holds "Kinh lôi bát", which ends the run and becomes the target
        // text.
        Emulator.Server server = new Emulator.Server(WORLD + "reply UPGRADE item|101|10|1|Cấp: 1|Kinh lôi bát: 1\n");
        Emulator.login(server, "Long");
        GameClient.statusText = "";
        new SkillFarmThread(1).execute();
        Emulator.waitFor(() -> GameClient.statusText.startsWith("Xong:"));
        String log = server.log();
        assertTrue(log.contains("recv SELECT action=15 id=101"));
        assertTrue(log.contains("recv UPGRADE rows=2 type=0 grid=[1,0,0,0,0,0]/[0,0,0,0,0,0]"));
        assertEquals("Kinh lôi bát", GameClient.targetText);
        server.server.close();
    }

    @Test
    public void skillRepairEndsWhenTheMaterialRunsOut() throws Exception {
        // A text answer instead of an item ends the run after exactly one UPGRADE.
        Emulator.Server server = new Emulator.Server(WORLD + "reply UPGRADE text|Không đủ nguyên liệu\n");
        Emulator.login(server, "Long");
        GameClient.statusText = "";
        new SkillFarmThread(1).execute();
        Emulator.waitFor(() -> GameClient.statusText.startsWith("Xong:"));
        assertEquals(1, RerollTest.count(server.log(), "recv UPGRADE"));
        server.server.close();
    }

    @Test
    public void aFailedSkillRepairDoesNotRunAgainWithTheNextEntry() throws Exception {
        // The client knows no template 99: the pass fails on it. Storing it turns it into the sword.
        Emulator.Server server = new Emulator.Server(WORLD.replace("inventory 101|10", "inventory 101|99")
                + "reply STORE item|101|10|1|Cấp: 1\n");
        Emulator.login(server, "Long");
        new SkillFarmThread(1).execute();
        // Gives the failing pass time to end before the next entry starts.
        Thread.sleep(1500);
        new SkillFarmThread(2).execute(); // stores, buys and equips
        Emulator.waitFor(() -> server.log.toString().contains("send item|101|10"));
        // For these five seconds, the failed skill pass (action 15) must not be sent again.
        Thread.sleep(5000);
        assertFalse(server.log().contains("action=15"));
        server.server.close();
    }
}
