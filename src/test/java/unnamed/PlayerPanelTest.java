package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The player's panel of the game menu: its tabs and the actions of their items. */
public class PlayerPanelTest {
    /**
     * This player line stops after thirteen fields, shorter than the map tests' line.
     */
    static final String PLAYER = "player Tiểu Long|21|Làng Gió|125000|400|32|1|0|850|1200|310|15|10\n";

    /** Runs the shown menu's entry whose label starts with the text, as picking it does. */
    static void choose(String label) {
        // The first match by prefix wins. So "Dòng 3" picks "Dòng 3: 3" before "Dòng 30" and later
        // lines.
        for (int i = 0; i < GameClient.menu.entries.size(); i++) {
            MenuEntry entry = (MenuEntry) GameClient.menu.entries.elementAt(i);
            if (entry.label.startsWith(label)) {
                // The menu is closed before the action runs. The action may open the next menu,
                // and closing afterwards would close that one instead.
                GameClient.menu.close();
                entry.action.execute();
                return;
            }
        }
        // No matching entry fails the test at once, rather than waiting.
        throw new AssertionError("no entry " + label);
    }

    /** Opens the game menu's panel on a tab. */
    static void openTab(String tab) {
        GameClient.gameScreen.openMenu();
        choose("Hành trang");
        choose(tab);
    }

    @Test
    public void theBagsItemIsUsedAndTheBagShownAgain() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "template 30|9|1|Bình máu\nbag 501|30|5\n"
                + "reply USE_ITEM bag|501|30|4\n");
        Emulator.login(server, "Long");
        openTab("Túi");
        choose("Bình máu");
        choose("Sử dụng");
        Emulator.waitFor(() -> server.log.toString().contains("recv USE_ITEM id=501"));
        Emulator.waitFor(() -> ((IndexedEntry) GameState.bag.entries.elementAt(0)).count == 4);
        // After the answer, the bag panel is shown again with the item at the top.
        Emulator.waitFor(() -> GameClient.menu.showing
                && ((MenuEntry) GameClient.menu.entries.elementAt(0)).label.equals("Bình máu"));
        choose("Bình máu");
        choose("Trang bị");
        // Equipping leaves the panel, so the tab is opened again before the next action.
        openTab("Túi");
        choose("Bình máu");
        choose("Di chuyển");
        openTab("Túi");
        choose("Bình máu");
        choose("Vứt");
        // The drop is sent with the template id 30, not the bag id 501.
        Emulator.waitFor(() -> server.log.toString().contains("recv DROP id=30 mode=0"));
        String log = server.log();
        // Equip and move are sent in this order: first id 0 with action 14, then 501 with action
        // 11.
        assertTrue(log, log.contains("recv ITEM_ACTION id=0 action=14 x=0 y=0\nrecv ITEM_ACTION id=501 action=11 x=0 y=0\n"));
        server.server.close();
    }

    @Test
    public void aSoldItemLeavesTheBag() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "template 30|9|1|Sắt\ntemplate 31|9|1|Bạc\n"
                + "bag 501|30|5\nbag 502|31|2\nreply SELL bag|501|30|0\n");
        Emulator.login(server, "Long");
        openTab("Túi");
        choose("Sắt");
        choose("Bán");
        // The status is set as soon as the item is picked, before any answer from the server.
        assertEquals("Đang bán..", GameClient.statusText);
        Emulator.waitFor(() -> server.log.toString().contains("recv SELL id=501"));
        // A count of 0 in the answer removes 501, which leaves 502 as the only entry.
        Emulator.waitFor(() -> GameState.bag.items.size() == 1);
        assertEquals(502, ((IndexedEntry) GameState.bag.entries.elementAt(0)).itemId);
        // The bag's answer ends the waiting status.
        Emulator.waitFor(() -> GameClient.statusText.equals(""));
        server.server.close();
    }

    @Test
    public void aPetCannotBeRiddenWhileAnotherIs() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "pet 7|0|Ngựa|5|0|1|Nhanh\npet 8|1|Rùa|2|30|0|Chậm\n");
        Emulator.login(server, "Long");
        // Pet 7 has 0 in its second field and starts as the mounted one.
        assertEquals(7, GameClient.gameScreen.player.mountedPetId);
        openTab("Thú cưỡi");
        choose("Rùa");
        choose("Thông tin");
        assertTrue(Emulator.dialogText(), Emulator.dialogText().contains("Còn lại: 30 phút"));
        GameClient.closeDialog();
        openTab("Thú cưỡi");
        choose("Rùa");
        choose("Cưỡi");
        // Pet 8 is refused while 7 is ridden, and no MOUNT for 8 is ever sent.
        assertEquals("Không thể cưỡi.", Emulator.dialogText());
        GameClient.closeDialog();
        openTab("Thú cưỡi");
        choose("Ngựa");
        choose("Cưỡi");
        Emulator.waitFor(() -> server.log.toString().contains("recv MOUNT id=7 mode=1"));
        assertFalse(server.log().contains("recv MOUNT id=8"));
        server.server.close();
    }

    @Test
    public void outfitsAreStoredOnlyOnYes() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "template 10|1|3|Áo hoa\ninventory 101|10|1\n");
        Emulator.login(server, "Long");
        openTab("Thời trang");
        choose("Bỏ vào rương");
        // Only the left, yes, button has an action. Declining sends nothing.
        assertNull(GameClient.dialog.right.action);
        GameClient.dialog.left.action.execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv COMMAND command=1 sub=0 value=0"));
        assertNull(GameClient.dialog);
        server.server.close();
    }

    @Test
    public void theOptionPagesWrapPastTheLast() throws Exception {
        StringBuilder item = new StringBuilder("inventory 101|10|1");
        // 36 lines fill a page of 35 entries and a second page with one line, so the last page is
        // 1.
        for (int i = 0; i < 36; i++) {
            item.append("|Dòng ").append(i).append(": ").append(i);
        }
        Emulator.Server server = new Emulator.Server(PLAYER + "template 10|1|3|Áo hoa\n" + item + "\n");
        Emulator.login(server, "Long");
        openTab("Tùy chọn");
        EnhanceSession panel = EnhanceSession.getInstance();
        assertEquals(35, GameClient.menu.entries.size());
        assertEquals(1, panel.lastPage);
        choose("Dòng 3");
        choose("Xem thêm");
        assertEquals(1, panel.page);
        assertEquals(1, GameClient.menu.entries.size());
        choose("Dòng 35");
        // "Xem thêm" on the last page wraps to page 0.
        choose("Xem thêm");
        assertEquals(0, panel.page);
        assertEquals(35, GameClient.menu.entries.size());
        choose("Dòng 2");
        choose("Chọn");
        // "Dòng 2" is sent as option 2 of menu 0.
        Emulator.waitFor(() -> server.log.toString().contains("recv OPTION menu=0 option=2"));
        server.server.close();
    }

    @Test
    public void theForgeNeedsItsEquipmentAndMaterialsAndCombinesOnce() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "template 30|9|1|Sắt\nbag 501|30|5\n"
                + "template 10|1|3|Áo hoa\ninventory 101|10|1|Cấp: 1\n");
        Emulator.login(server, "Long");
        openTab("Lò rèn");
        choose("Rèn");
        // Forging needs an equipment item placed first. Only then does it send the action on 101.
        assertEquals("Bạn chưa bỏ trang bị vào", Emulator.dialogText());
        choose("Áo hoa");
        openTab("Lò rèn");
        choose("Rèn");
        assertEquals("Xin chờ", Emulator.dialogText());
        Emulator.waitFor(() -> server.log.toString().contains("recv ITEM_ACTION id=101 action=4 x=0 y=0"));
        choose("Ép");
        // Combining with an empty material slot is refused before any packet is sent.
        assertEquals("Bạn chưa bỏ nguyên liệu vào ô!", Emulator.dialogText());
        choose("Sắt");
        choose("Bỏ vào");
        GameClient.dialog.left.action.execute();
        EnhanceSession.getInstance().refresh(4);
        choose("Ép");
        Emulator.waitFor(() -> server.log.toString().contains("recv UPGRADE rows=1"));
        choose("Sắt");
        choose("Bỏ vào");
        GameClient.dialog.left.action.execute();
        openTab("Lò rèn");
        choose("Ép");
        Thread.sleep(300);
        // After one combine, a later "Ép" sends no second UPGRADE, so the log holds just one.
        assertEquals(1, RerollTest.count(server.log(), "recv UPGRADE"));
        server.server.close();
    }

    @Test
    public void theForgesBagAnswerFreesItAndInfoShowsTheItem() throws Exception {
        Emulator.Server server = new Emulator.Server(PLAYER + "template 30|9|1|Sắt\nbag 501|30|5\n"
                + "reply UPGRADE bag|501|30|4\n");
        Emulator.login(server, "Long");
        openTab("Lò rèn");
        choose("Sắt");
        choose("Thông tin");
        // The info text is the name, then " Số lượng: ", then the bag count.
        assertEquals("Sắt Số lượng: 5", Emulator.dialogText());
        choose("Sắt");
        choose("Bỏ vào");
        assertEquals("Bỏ Sắt vào lò?", Emulator.dialogText());
        GameClient.dialog.left.action.execute();
        choose("Ép");
        // The bag's answer (a count of 4) ends the wait, so the forge takes another material.
        Emulator.waitFor(() -> ((IndexedEntry) GameState.bag.entries.elementAt(0)).count == 4);
        Emulator.waitFor(() -> !EnhanceSession.getInstance().forge.isBusy);
        choose("Sắt");
        choose("Bỏ vào");
        GameClient.dialog.left.action.execute();
        choose("Ép");
        Emulator.waitFor(() -> RerollTest.count(server.log.toString(), "recv UPGRADE") == 2);
        server.server.close();
    }

    @Test
    public void anEpSlotTakesOnlyTheSameColourWithinFiveLevels() throws Exception {
        // An inventory line's last two fields are compared as level and colour against the target
        // Kiếm at 40 and 2. Áo has colour 1, and Giày at 46 is 6 above, so both are refused. Nón
        // at 36 and Đao at 45 are within 5.
        Emulator.Server server = new Emulator.Server(PLAYER + "template 10|1|3|Kiếm\ntemplate 12|2|3|Áo\n"
                + "template 13|2|3|Giày\ntemplate 14|2|3|Nón\ntemplate 15|1|3|Đao\ninventory 101|10|1|40|2\n"
                + "inventory 102|12|1|44|1\ninventory 103|13|1|46|2\ninventory 104|14|1|Cấp: 1|36|2\ninventory 105|15|1|45|2\n");
        Emulator.login(server, "Long");
        openTab("Lò rèn");
        choose("Kiếm");
        for (String wrong : new String[] { "Đồ ép: Áo", "Đồ ép: Giày" }) {
            choose(wrong);
            assertEquals("Đồ ép phải cùng màu và chênh lệch +-5 level.", Emulator.dialogText());
            // The message is dropped by hand so that the next check reads only its own.
            GameClient.dialog = null;
        }
        // Slot 3 waits for the target's kind: another kind goes nowhere until it is filled.
        choose("Đồ ép: Nón");
        // Slot k sits at entry k + 6: slot 1 at 7, slot 3 at 9.
        assertEquals("Ô ép 1: Trống", ((MenuEntry) GameClient.menu.entries.elementAt(2 + 5)).label);
        choose("Đồ ép: Đao");
        choose("Đồ ép: Nón");
        assertEquals("Ô ép 1: Nón", ((MenuEntry) GameClient.menu.entries.elementAt(2 + 5)).label);
        assertEquals("Ô ép 3: Đao", ((MenuEntry) GameClient.menu.entries.elementAt(4 + 5)).label);
        server.server.close();
    }
}
