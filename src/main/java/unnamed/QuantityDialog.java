package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A quantity picked on the canvas: left and down lower it, right and up raise it, within min..max
 * (wrapping). OK (the left soft key or fire) runs the callback, which reads value; "Hủy" only closes.
 */
public final class QuantityDialog extends Dialog {
    String title = "";
    int value;
    int min;
    int max;

    QuantityDialog() {
        super("", new MenuEntry("OK", null), new MenuEntry("Hủy", null));
    }

    void open(String title, Action callback, int min, int max, boolean reset) {
        this.title = title;
        left.action = callback;
        this.min = min;
        this.max = max;
        // The last value is kept across openings unless reset is asked for or it falls outside the
        // new range. For example, a 7 kept from 1..10 opens at 7, but opening with max 5 starts at
        // 1.
        if (reset || value < min || value > max) {
            value = min;
        }
    }

    public void tick() {
        if (GameClient.keyPressed[4] || GameClient.keyPressed[8]) {
            // The value wraps at both ends: with 1..10, lowering from 1 gives 10, and raising from
            // 10 gives 1.
            value = value > min ? value - 1 : max;
        } else if (GameClient.keyPressed[6] || GameClient.keyPressed[2]) {
            value = value < max ? value + 1 : min;
        }
        super.tick();
    }

    public void paint(Graphics g) {
        TextRenderer font = StringUtil.fonts[0];
        String text = title + "< " + value + " >";
        // The box is at least 100 pixels wide plus 8 on each side. A text 60 pixels wide gives a
        // box 116 wide.
        int w = Math.max(font.stringWidth(text), 100) + 16;
        // Two lines of text, the value and the soft keys, with padding.
        int h = font.getHeight() * 2 + 16;
        int x = (GameClient.screenWidth - w) / 2;
        int y = (GameClient.screenHeight - h) / 2;
        g.setColor(0x000000);
        g.fillRect(x, y, w, h);
        g.setColor(0xffffff);
        g.drawRect(x, y, w - 1, h - 1);
        font.drawString(g, text, x + 8, y + 4, 0);
        font.drawString(g, left.label, x + 6, y + h - font.getHeight() - 4, 0);
        font.drawString(g, right.label, x + w - 6, y + h - font.getHeight() - 4, 2);
    }
}
