package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The auction's sale of the bag item selected on the auction screen, on the canvas: the SalePanel's
 * sale and bid price fields (up/down switch the field, digits are typed into it). The left soft key
 * sells at the typed sale price (the auction screen's sale), the right one goes back.
 */
final class SaleScreen extends Screen {
    final InputBox sell = new InputBox(10, 40);
    final InputBox bid = new InputBox(10, 75);
    final SalePanel panel = new SalePanel(sell, bid);
    private final QuantityScreen owner;

    SaleScreen(final QuantityScreen owner) {
        this.owner = owner;
        sell.active = true;
        leftCommand = new MenuEntry("Đồng ý", new Action() {
            public void execute() {
                // The typed sale price is stored before the owner is re-entered and commits, so
                // the commit sees it.
                owner.price = sell.value;
                owner.enter();
                owner.commit();
            }
        });
        rightCommand = new MenuEntry("Hủy", new Action() {
            public void execute() {
                owner.enter();
            }
        });
    }

    public void enter() {
        // Drops a key left from the previous screen, so it is not typed into a field on the first
        // tick.
        GameClient.lastKeyCode = 0;
        super.enter();
    }

    /** Ticks the panel and hands it the key pressed since the last frame. */
    public void tick() {
        // Keys reach the panel only while this screen is current and no dialog or menu is open.
        // Otherwise they are left for those.
        if (GameClient.currentScreen == this && GameClient.dialog == null && !GameClient.menu.showing) {
            panel.update();
            int key = GameClient.lastKeyCode;
            // Cleared here so that one press reaches the panel only once.
            GameClient.lastKeyCode = 0;
            if (key != 0) {
                panel.handleKey(key);
            }
        }
        super.tick();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, "Đấu giá - Bán", GameClient.centerX, 4, 1);
        panel.paint(g);
        // The panel leaves its clip set.
        g.setClip(0, 0, GameClient.screenWidth, GameClient.screenHeight);
        StringUtil.font.drawString(g, owner.name(owner.selectedIndex) + "  Số lượng: "
                + QuantityScreen.quantities[QuantityScreen.getSlot(owner)], 10, 104, 0);
        super.paintScreen(g);
    }
}
