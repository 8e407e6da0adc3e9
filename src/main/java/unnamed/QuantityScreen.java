package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The bank (tab 2) and auction (tab 3) screen. The game screen asks for the tab and its answer
 * fills the list: mode 0 shows the tab's items (ItemDef: the bank's or those up for auction), mode 1
 * the bag's (Character: to put in the bank or to sell). Up and down pick a row, the left soft key or
 * fire opens the menu, the right soft key closes (or, while a price waits, confirms the sale).
 */
final class QuantityScreen extends Screen {
    static final int BANK = 2;
    static final int AUCTION = 3;
    /**
     * One screen is made on the first open and reused, so mode, rows and quantities stay between
     * openings.
     */
    static QuantityScreen instance;
    /** The money in the bank, as the server last sent it. */
    static long bankMoney;
    /** The quantity of each row. */
    static int[] quantities = new int[100];
    int tab;
    byte mode;
    Vector items = new Vector();
    int selectedIndex = -1;
    /** A row is picked (drawn marked). */
    boolean active;
    /** The cursor keys move the row. */
    boolean selecting;
    /** A sale's price was typed and waits for the right soft key. */
    boolean confirming;
    int price;
    /** A purchase or bid was sent and waits for its answer. */
    boolean busy;
    final EnhanceSession panel = EnhanceSession.getInstance();
    final QuantityHandler handler = new QuantityHandler(this);

    QuantityScreen() {
        leftCommand = new MenuEntry("Menu", new BuildMenuAction(this));
        rightCommand = new MenuEntry("Đóng", new TogglePauseAction(this));
    }

    /** Asks for the bank's or the auction's tab; the answer opens the screen. */
    static void open(int tab) {
        if (instance == null) {
            instance = new QuantityScreen();
        }
        instance.tab = tab;
        // The player is taken again on every opening.
        instance.player = GameClient.gameScreen.player;
        GameClient.gameScreen.openTab(tab, instance);
    }

    /** The tab's answer came (gameScreen.itemList): shows it if this screen asked for it. */
    static void answer() {
        QuantityScreen screen = instance;
        // Only an answer this screen asked for resets it: busy is cleared, the row and quantities
        // are forgotten, and the tab's items are shown.
        if (GameClient.gameScreen.takeAnswer(screen)) {
            screen.busy = false;
            screen.prepare();
            setMode(screen, (byte) 0);
            screen.enter();
        }
    }

    static int getSlot(QuantityScreen screen) {
        // With no row picked (-1), row 0's quantity is used.
        return screen.selectedIndex < 0 ? 0 : screen.selectedIndex;
    }

    static void setMode(QuantityScreen screen, byte mode) {
        screen.mode = mode;
        screen.updateList();
    }

    static void setActive(QuantityScreen screen, boolean active) {
        screen.active = active;
    }

    /** Forgets the row and the quantities before another list. */
    void prepare() {
        selectedIndex = -1;
        active = confirming = false;
        flush();
    }

    /** Every row's quantity back to 1. */
    void flush() {
        for (int i = 0; i < quantities.length; i++) {
            quantities[i] = 1;
        }
    }

    void updateList() {
        items = mode == 0 ? GameClient.gameScreen.itemList : GameState.bag.items;
        // The list may have shrunk, so the selection is clamped to the last row, or -1 when the
        // list is empty.
        if (selectedIndex >= items.size()) {
            selectedIndex = items.size() - 1;
        }
    }

    /** Asks for the tab again (the tab's rows), or reads the bag again. */
    void refresh() {
        if (mode == 0) {
            // Mode 0 asks the server again; the rows change only when answer() runs, and that also
            // resets the selection and mode.
            GameClient.gameScreen.openTab(tab, this);
        } else {
            updateList();
        }
    }

    /** The menu of the list shown. */
    void buildItems(Vector entries) {
        // Opening the menu stops the cursor keys moving the row.
        selecting = false;
        entries.addElement(new MenuEntry(tab == BANK ? "Ngân hàng: " + GameClient.formatNumber(bankMoney) + " xu" : "Đấu giá",
                new NoOpAction(this)));
        entries.addElement(new MenuEntry("Số lượng: " + quantities[getSlot(this)], new NoOpAction(this)));
        if (tab == BANK && mode == 0) {
            entries.addElement(new MenuEntry("Rút tiền / lấy đồ", new BankMenuAction(this, items)));
        } else if (tab == BANK) {
            entries.addElement(new MenuEntry("Gửi", new QuantitySubmenu(handler)));
        } else if (mode == 0) {
            entries.addElement(new MenuEntry("Mua / Đặt bid", new TradeMenuAction(this)));
        } else if (selectedIndex >= 0) {
            entries.addElement(new MenuEntry("Bán", new SellItemAction(this, (Character) items.elementAt(selectedIndex),
                    quantities[getSlot(this)])));
            entries.addElement(new MenuEntry("Nhập giá bán", new PriceInputAction(this)));
            entries.addElement(new MenuEntry("Giá bán / giá bid", new Action() {
                public void execute() {
                    new SaleScreen(QuantityScreen.this).enter();
                }
            }));
        }
        entries.addElement(new MenuEntry("Tăng số lượng", new IncrementAction(handler)));
        entries.addElement(new MenuEntry("Giảm số lượng", new DecrementAction(handler)));
        if (mode == 0) {
            entries.addElement(new MenuEntry("Hành trang", new EnableModeAction(handler)));
        } else {
            entries.addElement(new MenuEntry(tab == BANK ? "Ngân hàng" : "Đấu giá", new DisableModeAction(handler)));
        }
        entries.addElement(new MenuEntry("Bỏ chọn", new CancelAction2(handler)));
        entries.addElement(new MenuEntry("Làm mới", new RefreshAction2(this)));
        entries.addElement(new MenuEntry("Số lượng về 1", new FlushAction(this)));
        entries.addElement(new MenuEntry("Ẩn", new HideAction(handler)));
    }

    /** The typed price's sale: the selected bag item, its quantity and the price. */
    void commit() {
        // Needs a picked row: with selectedIndex -1, elementAt throws.
        Character item = (Character) items.elementAt(selectedIndex);
        PacketSender.getInstance().sendItemRequest(0, item.id, quantities[getSlot(this)], price);
        GameClient.showMessage("Đã gửi thông tin bán ");
    }

    /** Back to the game screen; the rows stay for the next opening. */
    void hide() {
        // The rows stay for the next opening.
        GameClient.gameScreen.enter();
    }

    void close() {
        selectedIndex = -1;
        active = confirming = false;
        hide();
    }

    /** The row's name: an item of the tab or of the bag. */
    String name(int i) {
        Object item = items.elementAt(i);
        ItemDef def = item instanceof ItemDef ? (ItemDef) item : GameUtil.getItemDef(((Character) item).templateId);
        String name = def == null ? "?" : def.name;
        return item instanceof ItemDef ? name + (tab == AUCTION ? " - " + def.price + " xu" : "") : name + " x" + ((Character) item).count;
    }

    public void tick() {
        // Keys are read only while this screen is in front with no dialog or menu up. The size
        // check also keeps the modulo below from dividing by zero.
        if (GameClient.currentScreen == this && GameClient.dialog == null && !GameClient.menu.showing && items.size() > 0) {
            if (GameClient.keyPressed[2] || GameClient.keyPressed[8]) {
                int size = items.size();
                // The selection wraps. With 3 rows, up from row 0 gives row 2 and down from row 2
                // gives row 0; down from no row (-1) gives row 0.
                selectedIndex = GameClient.keyPressed[2] ? (selectedIndex + size - 1) % size : (selectedIndex + 1) % size;
                selecting = true;
                setActive(this, true);
            } else if (GameClient.keyPressed[5]) {
                leftCommand.action.execute();
            }
        }
        // Only the label changes here; the action behind the right soft key stays the same.
        rightCommand.label = confirming ? "Đồng ý" : "Đóng";
        super.tick();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        String title = (tab == BANK ? "Ngân hàng" : "Đấu giá") + (mode == 1 ? " - Hành trang" : "");
        StringUtil.titleFonts[0].drawString(g, title, GameClient.centerX, 8, 1);
        int y = 32;
        if (tab == BANK) {
            StringUtil.font.drawString(g, "Tiền gửi: " + GameClient.formatNumber(bankMoney) + " xu", 8, y, 0);
            y += 18;
        }
        for (int i = 0; i < items.size(); i++) {
            // The highlight is drawn only while a row is picked, even if selectedIndex is set.
            if (i == selectedIndex && active) {
                g.setColor(0x805020);
                g.fillRect(4, y + i * 18 - 1, GameClient.screenWidth - 8, 18);
            }
            StringUtil.font.drawString(g, name(i) + (i == selectedIndex ? "  [" + quantities[i] + "]" : ""), 8, y + i * 18, 0);
        }
        // A 10-pixel gap follows the rows; the message goes one 18-pixel line below the status
        // line.
        y += items.size() * 18 + 10;
        if (confirming) {
            StringUtil.fonts[2].drawString(g, "Giá bán: " + price + " xu", 8, y, 0);
        } else if (busy) {
            StringUtil.fonts[2].drawString(g, "Xin chờ...", 8, y, 0);
        }
        if (GameState.message != null) {
            StringUtil.font.drawString(g, GameState.message, 8, y + 18, 0);
        }
        super.paintScreen(g);
    }
}
