/*
 * A menu entry that paints a 16 by 16 highlight square centred on x and y while the cell is
 * highlighted, then draws the cell itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class HighlightedCell
extends MenuEntry
{

    HighlightedCell(EnhanceSession session, String label, Action action, Character cell) {
        super(label, action);
        this.cell = cell;
    }

    public final void paint(Graphics graphics, int x, int y) {
        if (cell.highlighted) {
            graphics.setColor(0x7596f0);
            graphics.fillRect(x - 8, y - 8, 16, 16);
        }
        // The cell is drawn after the highlight so it appears on top of the square. It is drawn
        // whether or not the cell is highlighted.
        cell.paint(graphics, x, y);
    }

    private final Character cell;
}
