package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base class with no-op hooks, so subclasses override only what they need.
 */
public class Widget
{
    public void update() {
    }

    public void paint(final Graphics graphics) {
    }

    public void handleKey(final int n) {
    }
}
