package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Texts that float over the game screen for a moment: a damage number or "MISS" over a target.
 */
public final class Texts {
    /** Frames a text stays. */
    static final int LIFE = 40;
    /** The texts and, for each, its font, x, y, rise per frame and age. */
    final Vector texts = new Vector();
    /**
     * Parallel to texts: index i of both belong together and are added and removed together. The
     * layout is {font, x, y, dy, age}.
     */
    final Vector states = new Vector();

    /** Shows text centred at (x, y) in font (StringUtil.fonts), moving dy a frame. */
    public synchronized void show(String text, int color, int x, int y, int font, int dy) {
        texts.addElement(text);
        states.addElement(new int[] { font, x, y, dy, 0 });
    }

    public synchronized void tick() {
        // Runs backwards so removing an element doesn't skip the one after it.
        for (int i = texts.size() - 1; i >= 0; i--) {
            int[] state = (int[]) states.elementAt(i);
            state[2] += state[3];
            // Age starts at 0, so a text is removed on the tick its age reaches LIFE + 1, 41.
            if (++state[4] > LIFE) {
                texts.removeElementAt(i);
                states.removeElementAt(i);
            }
        }
    }

    public synchronized void paint(Graphics g) {
        for (int i = 0; i < texts.size(); i++) {
            int[] state = (int[]) states.elementAt(i);
            // A font index past the table wraps round. Align 1 centres the text on x.
            StringUtil.fonts[state[0] % StringUtil.fonts.length].drawString(g, (String) texts.elementAt(i), state[1], state[2], 1);
        }
    }
}
