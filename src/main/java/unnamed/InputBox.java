package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A number field drawn on the canvas at (x, y). While active it takes the digit keys (the star key
 * takes the last digit back) and is drawn lit.
 */
final class InputBox {
    static final int WIDTH = 120;
    static final int HEIGHT = 18;
    boolean active;
    /** The session the field belongs to: the panel's session follows the focused field. */
    final ClientSession session = ClientSession.current;
    /** The typed number. */
    int value;
    private final int x;
    private final int y;

    InputBox(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Nothing in a number field moves by itself. */
    void update() {
    }

    /** A device key code: a digit is added, the star key takes the last one back. */
    void handleKey(int keyCode) {
        if (!active) {
            return;
        }
        // The cap keeps value * 10 + 9 inside int: 99,999,999 can become at most 999,999,999, and
        // from 100,000,000 on further digits are ignored.
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9 && value < 100000000) {
            value = value * 10 + keyCode - Canvas.KEY_NUM0;
        } else if (keyCode == Canvas.KEY_STAR) {
            // Integer division drops the last digit, so 1234 becomes 123; 0 stays 0.
            value /= 10;
        }
    }

    void paint(Graphics g) {
        g.setColor(active ? 0x805020 : 0x000000);
        g.fillRect(x, y, WIDTH, HEIGHT);
        g.setColor(0xc0a060);
        g.drawRect(x, y, WIDTH - 1, HEIGHT - 1);
        // The trailing underscore marks the field as taking keys.
        StringUtil.font.drawString(g, value + (active ? "_" : ""), x + 4, y + 2, 0);
    }
}
