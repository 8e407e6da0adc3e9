package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Commerce: the shop, the bank's quantities, the number board, players' requests and the sale panel. */
public class CommerceTest {
    /**
     * Shop 1 sells Đá (41) at 200 and Ngọc lam (40) at 500. The bag holds 12 Đá and the bank 5000.
     */
    static final String WORLD = PlayerPanelTest.PLAYER + "template 40|9|1|Ngọc lam\ntemplate 41|9|1|Đá\n"
            + "shop 1|41|200\nshop 1|40|500\nshop 2|40\nbag 501|41|12\nbank 5000\n";

    /** Types a text into the input dialog and presses OK. */
    static void type(String text) {
        GameClient.inputDialog.textField.setString(text);
        // OK is sent with a null displayable.
        GameClient.inputDialog.commandAction(GameClient.inputDialog.ok, null);
    }

    /** Picks the shown menu's entry with the cursor, as the keys do. */
    static void pick(String label) throws Exception {
        // A shop builds its menu after its screen is entered.
        Emulator.waitFor(() -> GameClient.menu.entries.stream().anyMatch(e -> ((MenuEntry) e).label.startsWith(label)));
        // If several entries match, the last one keeps the cursor.
        for (int i = 0; i < GameClient.menu.entries.size(); i++) {
            if (((MenuEntry) GameClient.menu.entries.elementAt(i)).label.startsWith(label)) {
                GameClient.menu.selectedIndex = i;
            }
        }
        PlayerPanelTest.choose(label);
    }

    /** Opens an entry of the game menu and waits for the screen its tab's answer opens. */
    static Screen open(String entry, Class<?> screen) throws Exception {
        GameClient.gameScreen.openMenu();
        PlayerPanelTest.choose(entry);
        Emulator.waitFor(() -> screen.isInstance(GameClient.currentScreen));
        return GameClient.currentScreen;
    }

    @Test
    public void aTypedQuantityMustBeANumberAboveZero() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        Shop shop = (Shop) open("Cửa hàng", Shop.class);
        pick("Đá");
        // 0 is rejected with its own message and leaves the quantity at 0.
        type("0");
        assertEquals("Nhập sai,vui lòng chỉ nhập số lớn hơn 0", Emulator.dialogText().trim());
        assertEquals(0, Shop.getQuantity(shop));
        pick("Đá");
        // Text that is not a number gets the shorter message.
        type("ba");
        assertEquals("Nhập sai,vui lòng chỉ nhập số", Emulator.dialogText());
        // With no valid quantity, the left menu offers no "Mua" entry.
        shop.leftCommand.action.execute();
        for (int i = 0; i < GameClient.menu.entries.size(); i++) {
            assertFalse(((MenuEntry) GameClient.menu.entries.elementAt(i)).label.startsWith("Mua"));
        }
        server.server.close();
    }

    @Test
    public void theBankSendsTheSelectedRowsQuantityOnly() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        QuantityScreen bank = (QuantityScreen) open("Ngân hàng", QuantityScreen.class);
        assertEquals(5000L, QuantityScreen.bankMoney);
        bank.leftCommand.action.execute();
        PlayerPanelTest.choose("Hành trang");
        // The "Hành trang" tab shows the bag's own item list.
        assertEquals(GameState.bag.items, bank.items);
        bank.leftCommand.action.execute();
        PlayerPanelTest.choose("Gửi");
        // No row is selected yet, so this sends nothing. The packet count at the end checks it.
        PlayerPanelTest.choose("Gửi 1");
        // Sets the key flag the game loop reads, then waits until that key selects row 0.
        GameClient.keyPressed[8] = true;
        Emulator.waitFor(() -> bank.selectedIndex == 0);
        bank.leftCommand.action.execute();
        // 1, raised twice and lowered once, gives 2, which the next "Gửi 2" entry shows.
        PlayerPanelTest.choose("Tăng số lượng");
        bank.leftCommand.action.execute();
        PlayerPanelTest.choose("Tăng số lượng");
        bank.leftCommand.action.execute();
        PlayerPanelTest.choose("Giảm số lượng");
        bank.leftCommand.action.execute();
        PlayerPanelTest.choose("Gửi");
        PlayerPanelTest.choose("Gửi 2");
        Emulator.waitFor(() -> server.log.toString().contains("recv QUANTITY index=0 mode=1 amount=2\n"));
        bank.leftCommand.action.execute();
        PlayerPanelTest.choose("Gửi");
        // "Gửi hết" sends the row's whole count, 12.
        PlayerPanelTest.choose("Gửi hết (12)");
        Emulator.waitFor(() -> server.log.toString().contains("recv QUANTITY index=0 mode=1 amount=12\n"));
        // Only the 2 and the 12 were sent. The first "Gửi 1", made before a row was selected, sent
        // nothing.
        assertEquals(2, server.log().split("recv QUANTITY").length - 1);
        bank.leftCommand.action.execute();
        PlayerPanelTest.choose("Bỏ chọn");
        // "Bỏ chọn" sets the selection back to -1.
        assertEquals(-1, bank.selectedIndex);
        server.server.close();
    }

    @Test
    public void theBoardReadsItsNumbersAndBuysAChosenOne() throws Exception {
        ItemGridPanel board = ItemGridPanel.getInstance();
        board.readItems(new DataPacket((byte) 64, new byte[] { 3, 7, 42 }));
        // Numbers print with two digits, zero-padded.
        assertEquals("[07, 42]", board.items.toString());
        Emulator.Server server = new Emulator.Server(WORLD + "reply NPC_MENU board|7|42|0\n");
        Emulator.login(server, "Long");
        // The first talk has no target. Only the second, with an Actor, opens the board.
        GameClient.gameScreen.setTarget(null);
        PlayerPanelTest.openTab("Nói chuyện");
        GameClient.closeAll();
        GameClient.gameScreen.setTarget(new Actor());
        PlayerPanelTest.openTab("Nói chuyện");
        Emulator.waitFor(() -> GameClient.currentScreen == board && board.leftCommand != null);
        // The server's reply board|7|42|0 gives three numbers, the last printed "00".
        assertEquals("[07, 42, 00]", board.items.toString());
        // Index 3 is past the three numbers, so the choice is refused.
        board.selectedIndex = 3;
        board.leftCommand.action.execute();
        assertEquals("Chọn sai. Vui lòng chọn lại", Emulator.dialogText());
        // Index 1 is 42, and confirming with the dialog's left action sends it.
        board.selectedIndex = 1;
        board.leftCommand.action.execute();
        GameClient.dialog.left.action.execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv PICK number=42\n"));
        // The right command leaves the board with COMMAND 6 and returns to the game screen.
        board.rightCommand.action.execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv COMMAND command=6 sub=0 value=0\n"));
        assertEquals(GameClient.gameScreen, GameClient.currentScreen);
        server.server.close();
    }

    @Test
    public void aRequestIsAnsweredOnYesAndOnlyHiddenOnNo() throws Exception {
        // The first request comes with the login and the second with the answer to the first.
        Emulator.Server server = new Emulator.Server(WORLD + "reply LOGIN request|7|1001|1|Hắc Long mời giao dịch\n"
                + "reply REPLY request|8|1002|1|Bạch Hổ mời giao dịch\n");
        Emulator.login(server, "Long");
        Emulator.waitFor(() -> GameClient.dialog != null && Emulator.dialogText().equals("Hắc Long mời giao dịch"));
        // Yes sends REPLY code 0 with the sender's and the request's ids.
        GameClient.dialog.left.action.execute();
        Emulator.waitFor(() -> server.log.toString().contains("recv REPLY code=0 sender=7 request=1001\n"));
        Emulator.waitFor(() -> GameClient.dialog != null && Emulator.dialogText().equals("Bạch Hổ mời giao dịch"));
        // No only hides the dialog. The pause gives any stray packet time to arrive.
        GameClient.dialog.right.action.execute();
        assertEquals(null, GameClient.dialog);
        Thread.sleep(300);
        assertFalse(server.log(), server.log().contains("sender=8"));
        server.server.close();
    }

    @Test
    public void aPurchaseTheServerMadeIsAddedToTheBagAndTheShopWaitsBeforeTheNext() throws Exception {
        // The reply charges 1500, which the money check below subtracts from PLAYER's 125000.
        Emulator.Server server = new Emulator.Server(WORLD + "reply BUY bought|1500|601|40|3\n");
        Emulator.login(server, "Long");
        Shop shop = (Shop) open("Cửa hàng", Shop.class);
        pick("Ngọc lam");
        type("3");
        shop.leftCommand.action.execute();
        PlayerPanelTest.choose("Mua 3 Ngọc lam");
        Emulator.waitFor(() -> shop.confirmed);
        assertTrue(server.log(), server.log().contains("recv BUY id=40 quantity=3\n"));
        Emulator.waitFor(() -> GameClient.dialog != null && "Đã mua. Món đồ đang ở trong hành trang.".equals(Emulator.dialogText()));
        assertEquals(125000L - 1500, GameClient.gameScreen.player.money);
        assertEquals(null, shop.popup);
        // Two seconds pass before the next purchase is offered.
        for (int i = 0; i < GameClient.menu.entries.size(); i++) {
            assertFalse(((MenuEntry) GameClient.menu.entries.elementAt(i)).label.startsWith("Mua"));
        }
        // Zeroing nextActionTime skips the two-second wait, so the "Mua" entry comes back.
        shop.nextActionTime = 0;
        shop.refresh();
        PlayerPanelTest.choose("Mua 3 Ngọc lam");
        // The bought item has its row in the bag tab, before the bag's Đá (template 41).
        PlayerPanelTest.openTab("Túi");
        assertEquals("Ngọc lam", ((MenuEntry) GameClient.menu.entries.elementAt(0)).label);
        server.server.close();
    }

    @Test
    public void thePanelBuysMoreOfABagItemWithinTheMoneyAndTheLimit() throws Exception {
        Emulator.Server server = new Emulator.Server(WORLD);
        Emulator.login(server, "Long");
        ItemDef stone = GameUtil.getItemDef(41);
        // Priced above the player's 125000, so "Hết tiền" is shown.
        stone.price = 200000;
        PlayerPanelTest.openTab("Túi");
        PlayerPanelTest.choose("Đá");
        PlayerPanelTest.choose("Mua thêm");
        assertEquals("Hết tiền", Emulator.dialogText());
        stone.price = 200;
        // A count already at 999 is refused with "MAX: 999".
        GameClient.gameScreen.player.itemCounts[41] = 999;
        PlayerPanelTest.openTab("Túi");
        PlayerPanelTest.choose("Đá");
        PlayerPanelTest.choose("Mua thêm");
        assertEquals("MAX: 999", Emulator.dialogText());
        GameClient.gameScreen.player.itemCounts[41] = 0;
        PlayerPanelTest.openTab("Túi");
        PlayerPanelTest.choose("Đá");
        PlayerPanelTest.choose("Mua thêm");
        // Count 0 and an affordable price open the quantity dialog at 1.
        assertEquals(GameClient.quantityDialog, GameClient.dialog);
        assertEquals(1, GameClient.quantityDialog.value);
        // Key 4 takes 1 to 10, key 6 then gives 1 and then 2, and key 12 buys the 2.
        GameClient.keyPressed[4] = true;
        Emulator.waitFor(() -> GameClient.quantityDialog.value == 10);
        GameClient.keyPressed[6] = true;
        Emulator.waitFor(() -> GameClient.quantityDialog.value == 1);
        GameClient.keyPressed[6] = true;
        Emulator.waitFor(() -> GameClient.quantityDialog.value == 2);
        GameClient.keyPressed[12] = true;
        Emulator.waitFor(() -> server.log.toString().contains("recv BUY id=41 quantity=2\n"));
        server.server.close();
    }

    /** Presses a device key on the canvas and waits until the condition holds. */
    static void press(int keyCode, BooleanSupplier then) throws Exception {
        // Goes through the canvas with a device key code, unlike the keyPressed[] flags.
        GameClient.canvas.keyPressed(keyCode);
        Emulator.waitFor(then);
    }

    @Test
    public void theSalePanelSellsAtTheTypedSalePriceAndDownMovesTheTyping() throws Exception {
        // Shop 3 lists Đá at 150 for the sale panel.
        Emulator.Server server = new Emulator.Server(WORLD + "shop 3|41|150\n");
        Emulator.login(server, "Long");
        QuantityScreen auction = (QuantityScreen) open("Đấu giá", QuantityScreen.class);
        auction.leftCommand.action.execute();
        PlayerPanelTest.choose("Hành trang");
        GameClient.keyPressed[8] = true;
        Emulator.waitFor(() -> auction.selectedIndex == 0);
        auction.leftCommand.action.execute();
        PlayerPanelTest.choose("Giá bán / giá bid");
        SaleScreen sale = (SaleScreen) GameClient.currentScreen;
        // Digits are appended to the active field: 3, then 30, then 300.
        press(Canvas.KEY_NUM3, () -> sale.sell.value == 3);
        press(Canvas.KEY_NUM0, () -> sale.sell.value == 30);
        press(Canvas.KEY_NUM0, () -> sale.sell.value == 300);
        // 8 is also down: the bid field takes the focus, and the 8 with it.
        press(Canvas.KEY_NUM8, () -> sale.bid.active && sale.bid.value == 8);
        press(Canvas.KEY_NUM0, () -> sale.bid.value == 80);
        // Moving focus leaves the sell field unchanged at 300.
        assertFalse(sale.sell.active);
        assertEquals(300, sale.sell.value);
        assertEquals(ClientSession.current, EnhanceSession.getInstance().session);
        // Key code -6 submits row 501, count 1, at the sell price 300, not the bid 80.
        press(-6, () -> server.log.toString().contains("recv MARKET kind=0 id=501 count=1 price=300\n"));
        // After selling, the auction screen stays current.
        assertEquals(auction, GameClient.currentScreen);
        Emulator.waitFor(() -> GameClient.dialog != null && "Đã gửi thông tin bán".equals(Emulator.dialogText().trim()));
        server.server.close();
    }
}
