package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font in one colour: measures, wraps and draws text. Align 0 is left, 1 centre, 2 right.
 */
public final class TextRenderer {
    private final Font font;
    private final int color;

    public TextRenderer(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public int getHeight() {
        return font.getHeight();
    }

    public int stringWidth(String text) {
        return font.stringWidth(text);
    }

    public void drawString(Graphics g, String text, int x, int y, int align) {
        g.setFont(font);
        g.setColor(color);
        // y is the text's top edge. Any align other than 1 or 2 draws from the left at x.
        g.drawString(text, x, y, Graphics.TOP | (align == 1 ? Graphics.HCENTER : align == 2 ? Graphics.RIGHT : Graphics.LEFT));
    }

    /** Splits text into lines no wider than maxWidth, breaking at spaces where it can. */
    public String[] wrap(String text, int maxWidth) {
        // Example at a width that fits "ab c" but not "ab cd": "ab cd" gives "ab" and then "cd".
        Vector lines = new Vector();
        int start = 0;
        int length = text.length();
        while (start < length) {
            int end = start;
            int lastSpace = -1;
            // Grows the line one char at a time while start..end still fits. A newline always ends
            // the line and is never part of it.
            while (end < length && text.charAt(end) != '\n'
                    && font.substringWidth(text, start, end - start + 1) <= maxWidth) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                end++;
            }
            // The line stopped on width rather than at a newline or the end. So it backs up to the
            // last space, or takes one char that doesn't fit so the loop always moves on.
            if (end < length && text.charAt(end) != '\n') {
                // A space at start itself is not used, since breaking there would give an empty
                // line.
                if (lastSpace > start) {
                    end = lastSpace;
                } else if (end == start) {
                    end++;
                }
            }
            lines.addElement(text.substring(start, end));
            start = end;
            // Skips the one space or newline the line broke at, so the next line doesn't begin
            // with it.
            if (start < length && (text.charAt(start) == ' ' || text.charAt(start) == '\n')) {
                start++;
            }
        }
        // Empty text still gives one empty line.
        if (lines.size() == 0) {
            lines.addElement("");
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
