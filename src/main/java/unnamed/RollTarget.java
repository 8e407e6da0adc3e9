package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The lucky spin's result box: the slot the roll stopped on, shown until hidden.
 */
final class RollTarget {
    DrawableSlot slot;
    boolean visible;

    void hide() {
        visible = false;
    }

    void paint(Graphics g, int x, int y) {
        if (visible && slot != null) {
            g.setColor(0xffd040);
            // The frame starts 2 pixels up and left of the slot and is 20 wide. The label starts
            // 24 pixels to the right.
            g.drawRect(x - 2, y - 2, 20, 20);
            slot.drawSlot(g, x, y);
            StringUtil.fonts[2].drawString(g, slot.label, x + 24, y + 2, 0);
        }
    }
}
