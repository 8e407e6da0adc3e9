package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Something drawn with a map creature (Event), behind or in front of it, at its position.
 */
public interface Overlay {
    /**
     * x and y are the creature's position, so the drawing can be placed relative to it.
     */
    void paint(Graphics g, int x, int y);
}
