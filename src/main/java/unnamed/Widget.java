package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base class with no-op hooks, so subclasses override only what they need.
 */
public class Widget
{
    /** A widget shown over the screen; entering full screen hides it (ToggleOnAction). */
    public static boolean visible;

    public void update() {
    }

    public void paint(final Graphics graphics) {
    }

    public void handleKey(final int keyCode) {
    }
}
