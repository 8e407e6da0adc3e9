package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A list screen with a title: up and down pick an entry, fire or the left soft key runs it, the right
 * soft key goes back to the screen it was opened from and empties the list.
 */
final class ShopPanel extends Screen {
    private static ShopPanel instance;
    Vector entries = new Vector();
    int selectedIndex;
    private String title;
    private Screen returnScreen;

    static ShopPanel getInstance() {
        if (instance == null) {
            instance = new ShopPanel();
        }
        return instance;
    }

    private ShopPanel() {
        leftCommand = new MenuEntry("Chọn", new SelectActionAction(this));
        rightCommand = new MenuEntry("Quay lại", new ClearListAction(this));
    }

    void open(String title, Vector entries) {
        this.title = title;
        this.entries = entries;
        // Every open starts at the first entry.
        selectedIndex = 0;
        // Reopening while already shown keeps the first return screen, so going back still leaves
        // the panel.
        if (GameClient.currentScreen != this) {
            returnScreen = GameClient.currentScreen;
        }
        // Any open menu is closed before the panel takes the screen.
        GameClient.menu.close();
        enter();
    }

    static Screen getReturnScreen(ShopPanel panel) {
        return panel.returnScreen;
    }

    static void setReturnScreen(ShopPanel panel, Screen screen) {
        panel.returnScreen = screen;
    }

    static void setTitle(ShopPanel panel, String title) {
        panel.title = title;
    }

    public void tick() {
        int size = entries.size();
        if (size > 0 && GameClient.keyPressed[2]) {
            // Up wraps from the first entry to the last. Adding size keeps the value non-negative:
            // 0 with 4 entries gives 3.
            selectedIndex = (selectedIndex + size - 1) % size;
        } else if (size > 0 && GameClient.keyPressed[8]) {
            selectedIndex = (selectedIndex + 1) % size;
        } else if (size > 0 && GameClient.keyPressed[5] && GameClient.currentScreen == this) {
            leftCommand.action.execute();
            return;
        }
        super.tick();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        // A null title is drawn as empty.
        StringUtil.titleFonts[0].drawString(g, title == null ? "" : title, GameClient.centerX, 10, 1);
        for (int i = 0; i < entries.size(); i++) {
            int y = 40 + i * 20;
            if (i == selectedIndex) {
                g.setColor(0x805020);
                g.fillRect(8, y - 3, GameClient.screenWidth - 16, StringUtil.font.getHeight() + 6);
            }
            StringUtil.font.drawString(g, ((MenuEntry) entries.elementAt(i)).label, 12, y, 0);
        }
        super.paintScreen(g);
    }
}
