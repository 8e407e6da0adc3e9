/*
 * A menu entry whose painting is only a 16 by 16 square centred on x and y, drawn when
 * cell.highlighted is true. It does not draw the cell itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class HighlightMarker
extends MenuEntry
{

    HighlightMarker(String label, Action action, Character cell) {
        super(label, action);
        this.cell = cell;
    }

    public final void paint(Graphics graphics, int x, int y) {
        if (cell.highlighted) {
            graphics.setColor(0x7596f0);
            graphics.fillRect(x - 8, y - 8, 16, 16);
        }
    }

    private final Character cell;
}
