package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The shop (tab 1): the game screen asks for the tab and its answer (gameScreen.itemList) fills
 * the screen. Picking an item asks for a quantity; the menu then buys that many.
 */
final class Shop extends Screen {
    static final int TAB = 1;
    static Shop instance;
    Vector items = new Vector();
    int selectedIndex = -1;
    short itemId;
    private int quantity;
    /**
     * The purchase's answer (PurchaseDoneTask): it was confirmed, the shop's next purchase waits
     * until nextActionTime (in seconds), and popup is the "Xin chờ" dialog of the purchase awaited.
     */
    boolean confirmed;
    long nextActionTime;
    Dialog popup;

    Shop() {
        leftCommand = new MenuEntry("Menu", new RefreshAction(this));
        rightCommand = new MenuEntry("Đóng", new Action() {
            public void execute() {
                GameClient.gameScreen.enter();
            }
        });
    }

    static void open() {
        if (instance == null) {
            instance = new Shop();
        }
        // Set on every open, so the shop always has the game screen's current player.
        instance.player = GameClient.gameScreen.player;
        GameClient.gameScreen.openTab(TAB, instance);
    }

    /** The tab's answer came: shows it if the shop asked for it. */
    static void answer() {
        Shop shop = instance;
        // Only an answer the shop asked for replaces the list. The choice, quantity and purchase
        // state reset along with it.
        if (GameClient.gameScreen.takeAnswer(shop)) {
            shop.items = GameClient.gameScreen.itemList;
            shop.selectedIndex = -1;
            shop.quantity = 0;
            shop.confirmed = false;
            shop.popup = null;
            shop.enter();
            shop.refresh();
        }
    }

    /** Sets the quantity typed and shows the menu again, its purchase selected. */
    static void setQuantity(Shop shop, int quantity) {
        shop.quantity = quantity;
        shop.refresh();
    }

    static void setConfirmed(Shop shop, boolean confirmed) {
        shop.confirmed = confirmed;
    }

    static int getQuantity(Shop shop) {
        return shop.quantity;
    }

    /** The shop's menu: its items, then, once an item and a quantity are chosen, the purchase. */
    void refresh() {
        Vector entries = new Vector();
        for (int i = 0; i < items.size(); i++) {
            ItemDef item = (ItemDef) items.elementAt(i);
            entries.addElement(new MenuEntry(item.name + " - " + item.price + " xu", new SyncQuantityCommand(this)));
        }
        // The purchase entry needs a chosen item and a quantity above 0. It is held back until
        // nextActionTime, compared in whole seconds since the epoch.
        if (selectedIndex >= 0 && quantity > 0 && System.currentTimeMillis() / 1000L >= nextActionTime) {
            final WaitSendCommand buy = new WaitSendCommand(this, quantity);
            entries.addElement(new MenuEntry("Mua " + quantity + " " + ((ItemDef) items.elementAt(selectedIndex)).name,
                    new Action() {
                        public void execute() {
                            buy.execute();
                            // Clears the last confirmation and keeps the dialog buy put up as the
                            // awaited purchase's popup.
                            confirmed = false;
                            popup = GameClient.dialog;
                        }
                    }));
        }
        GameClient.menu.show(entries, 0);
        // The purchase entry, when present, is last, at index items.size(), so it is the one
        // selected.
        if (entries.size() > items.size()) {
            GameClient.menu.select(items.size());
        }
    }

    /** The item picked in the menu, then its quantity typed, the last one (1 at first) written in. */
    static void applyMenuChoice(Shop shop, int index) {
        shop.selectedIndex = index;
        shop.itemId = ((ItemDef) shop.items.elementAt(index)).templateId;
        GameClient.inputDialog.open("Số lượng", new QuantityInputCommand(shop), 0, 5, true);
        // Prefills the last quantity, or 1 when none is set; a quantity of 0 shows 1.
        GameClient.inputDialog.textField.setString(String.valueOf(Math.max(shop.quantity, 1)));
        GameClient.activeDialog = GameClient.inputDialog;
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, "Cửa hàng", GameClient.centerX, 8, 1);
        for (int i = 0; i < items.size(); i++) {
            ItemDef item = (ItemDef) items.elementAt(i);
            StringUtil.font.drawString(g, (i == selectedIndex ? "> " : "  ") + item.name + " - " + item.price + " xu", 8, 32 + i * 18, 0);
        }
        // The status line is 10 pixels below the last 18-pixel row, so 3 items put it at y 96.
        int y = 42 + items.size() * 18;
        StringUtil.font.drawString(g, "Số lượng: " + quantity + "  Xu: " + GameClient.gameScreen.player.money, 8, y, 0);
        if (confirmed) {
            StringUtil.fonts[2].drawString(g, "Đã mua xong", GameClient.screenWidth - 8, y, 2);
        }
        if (GameState.message != null) {
            StringUtil.font.drawString(g, GameState.message, 8, y + 18, 0);
        }
        super.paintScreen(g);
    }
}
