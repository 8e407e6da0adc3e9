package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The services' item grid: a tab's answer opens it, its commands send their packets. */
public class ItemGridTest {
    /**
     * Shop tab 6 lists template 41 before 40. The bag holds 2 of 40.
     */
    static final String WORLD = PlayerPanelTest.PLAYER + "template 40|9|1|Ngọc lam\ntemplate 41|9|1|Đá\n"
            + "shop 6|41\nshop 6|40\nbag 501|40|2\n";

    /** Asks for the grid's first tab from the panel and waits for its answer to show first. */
    static void openGrid(String first) throws Exception {
        PlayerPanelTest.openTab("Vật phẩm");
        // The grid opens only on the server's answer, so the wait checks both that the menu shows
        // and its first label.
        Emulator.waitFor(() -> GameClient.menu.showing
                && ((MenuEntry) GameClient.menu.entries.elementAt(0)).label.equals(first));
    }

    @Test
    public void aTabsAnswerOpensTheGridAndItsCommandsSendTheirPackets() throws Exception {
        // Actor 9 is there so "Dùng lên mục tiêu" has a target.
        Emulator.Server server = new Emulator.Server(WORLD + "actor 9|1|Sói|100\n");
        Emulator.login(server, "Long");
        openGrid("Đá");
        assertTrue(server.log(), server.log().contains("recv REQUEST kind=6\n"));
        PlayerPanelTest.choose("Đá");
        PlayerPanelTest.choose("Sử dụng");
        openGrid("Đá");
        PlayerPanelTest.choose("Sắp xếp");
        // After sorting, template 40 comes first.
        assertEquals("Ngọc lam", ((MenuEntry) GameClient.menu.entries.elementAt(0)).label);
        PlayerPanelTest.choose("Ngọc lam");
        PlayerPanelTest.choose("Bán");
        Emulator.waitFor(() -> server.log.toString().contains("recv SELL id=40"));
        openGrid("Đá");
        PlayerPanelTest.choose("Đá");
        PlayerPanelTest.choose("Mua");
        // Confirms the purchase dialog.
        GameClient.dialog.left.action.execute();
        openGrid("Đá");
        PlayerPanelTest.choose("Đá");
        PlayerPanelTest.choose("Dùng lên mục tiêu");
        Emulator.waitFor(() -> server.log.toString().contains("recv USE target=9 mode=0 slot=0 item=0 kind=0"));
        PlayerPanelTest.openTab("Nói chuyện");
        Emulator.waitFor(() -> server.log.toString().contains("recv NPC_MENU npc=9"));
        // Packets go out on one connection, so once NPC_MENU is logged, the earlier use and buy
        // packets are in the log too.
        assertTrue(server.log(), server.log().contains("recv USE_ITEM id=41\n"));
        assertTrue(server.log(), server.log().contains("recv USE target=0 mode=0 slot=0 item=41 kind=1\n"));
        server.server.close();
    }

    @Test
    public void trainingNeedsTheGemInTheBag() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        openGrid("Đá");
        PlayerPanelTest.choose("Đá");
        PlayerPanelTest.choose("Luyện");
        // Training refuses to start while no gem is selected.
        assertEquals("Chưa đặt ngọc", Emulator.dialogText());
        GameClient.closeDialog();
        // Reopens the grid from the session without asking the server again.
        EnhanceSession.getInstance().showGrid();
        PlayerPanelTest.choose("Ngọc lam");
        PlayerPanelTest.choose("Luyện");
        GameClient.dialog.left.action.execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv TRAIN tab=6 mode=1"));
        server.server.close();
    }

    @Test
    public void materialsAreAddedUpToTheirRowsCountAndTakenBack() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD + "bag 502|41|5\n");
        Emulator.login(server, "Long");
        openGrid("Đá");
        // Each pick moves one unit from the bag entry to the selection. After two picks there is
        // one selected entry with a count of 2.
        PlayerPanelTest.choose("+ Ngọc lam x2");
        PlayerPanelTest.choose("+ Ngọc lam x1");
        assertEquals(2, ((IndexedEntry) GameState.bag.selectedEntries.elementAt(0)).count);
        // The selection is already full, so Đá is refused and the selection is unchanged.
        PlayerPanelTest.choose("+ Đá x5");
        assertEquals("Đã đủ số lượng.", Emulator.dialogText());
        assertEquals(1, GameState.bag.selectedEntries.size());
        // Removing the entry gives all its units back to the bag entry.
        PlayerPanelTest.choose("- Ngọc lam x2");
        assertEquals(0, GameState.bag.selectedEntries.size());
        assertEquals(2, ((IndexedEntry) GameState.bag.entries.elementAt(1)).count);
        PlayerPanelTest.choose("+ Đá x5");
        PlayerPanelTest.choose("Bỏ hết");
        assertEquals(0, GameState.bag.selectedEntries.size());
        assertEquals(5, ((IndexedEntry) GameState.bag.entries.elementAt(0)).count);
        PlayerPanelTest.choose("Đóng");
        assertEquals("Túi", ((MenuEntry) GameClient.menu.entries.elementAt(0)).label);
        // Closing sends CLOSE code=2, after the selection has gone out as an UPGRADE of 2 rows.
        Emulator.waitFor(() -> server.log.toString().contains("recv CLOSE code=2"));
        assertTrue(server.log(), server.log().contains("recv UPGRADE rows=2 type=0"));
    }

    @Test
    public void aSkillIsLearnedForItsPriceAndAnItemShowsItsInfo() throws Exception {
        // The shop entry gets a price of 5000, and the bag item gets an option line.
        Emulator.Server server = new Emulator.Server(WORLD.replace("shop 6|40\n", "shop 6|40|5000\n")
                .replace("bag 501|40|2\n", "bag 501|40|2|Giảm st vật: 9%\n"));
        Emulator.login(server, "Long");
        openGrid("Đá");
        PlayerPanelTest.choose("Ngọc lam");
        PlayerPanelTest.choose("Thông tin");
        assertTrue(Emulator.dialogText(), Emulator.dialogText().contains("9%"));
        GameClient.closeDialog();
        openGrid("Đá");
        PlayerPanelTest.choose("Ngọc lam");
        PlayerPanelTest.choose("Học");
        // The price comes from the shop line.
        assertEquals("Bạn muốn học kỹ năng Ngọc lam với giá 5000xu không? ", Emulator.dialogText());
        GameClient.dialog.left.action.execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv LEARN element=0 index=1"));
        server.server.close();
    }

    @Test
    public void theTrainingTabNeedsAnElement() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        // Without an element, the tab shows a message instead of asking the server. elementType 2
        // lets the request go out.
        PlayerPanelTest.openTab("Luyện");
        assertTrue(Emulator.dialogText(), Emulator.dialogText().contains("hãy đến nhà lão Địa chủ"));
        GameClient.gameScreen.player.elementType = 2;
        PlayerPanelTest.openTab("Luyện");
        Emulator.waitFor(() -> server.log.toString().contains("recv REQUEST kind=21"));
        PlayerPanelTest.openTab("Nói chuyện");
        assertEquals("Túi", ((MenuEntry) GameClient.menu.entries.elementAt(0)).label);
        server.server.close();
    }

    @Test
    public void aSkillSlotIsKeptInTheRecordStore() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        openGrid("Đá");
        PlayerPanelTest.openTab("Ô kỹ năng");
        PlayerPanelTest.choose("Ô 2");
        PlayerPanelTest.choose("Ngọc lam");
        // A restart reads the slots from the record store again.
        ItemDefs.slots[0][1].typeId = 0;
        ItemDefs.load(RecordStore2.getString("slots"));
        assertEquals(40, ItemDefs.slots[0][1].typeId);
        PlayerPanelTest.openTab("Ô kỹ năng");
        assertTrue(((MenuEntry) GameClient.menu.entries.elementAt(1)).label.startsWith("Ô 2: Ngọc lam"));
        PlayerPanelTest.choose("Ô 2");
        PlayerPanelTest.choose("Cấp 2");
        assertEquals("Ô 2: Ngọc lam cấp 2", ((MenuEntry) GameClient.menu.entries.elementAt(1)).label);
        PlayerPanelTest.choose("Ô 2");
        PlayerPanelTest.choose("Dùng");
        Emulator.waitFor(() -> server.log.toString().contains("recv COMMAND command=40 sub=0 value=2"));
        server.server.close();
    }

    @Test
    public void aPickedItemsLongLabelScrollsThenStartsAgain() throws Exception {
        String name = "Ngọc lam của vị vua cổ xưa nơi rừng sâu phía bắc";
        Emulator.Server server = new Emulator.Server(PlayerPanelTest.PLAYER + "template 40|9|1|" + name + "\nshop 6|40\n");
        Emulator.login(server, "Long");
        openGrid(name);
        PlayerPanelTest.choose("Ngọc lam");
        EnhanceSession grid = EnhanceSession.getInstance();
        javax.microedition.lcdui.Graphics g = javax.microedition.lcdui.Image.createImage(240, 320).getGraphics();
        // It moves 2 a paint up to its text's width less (half the cell + 30), then holds at the start (-20).
        int end = StringUtil.fonts[0].stringWidth(name) - (GameClient.screenWidth / 2 + 30);
        int most = 0;
        // Stops when it jumps back to -20, with a cap of 1000 paints.
        for (int i = 0; i < 1000 && grid.scrollOffset != -20; i++) {
            grid.paint(g);
            most = Math.max(most, grid.scrollOffset);
        }
        assertEquals(-20, grid.scrollOffset);
        assertTrue(most + " " + end, most > end - 4 && most <= end);
        server.server.close();
    }
}
