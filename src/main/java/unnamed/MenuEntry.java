package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One line of a menu or a soft key: its label and what it runs.
 */
public class MenuEntry {
    public String label;
    public Action action;

    public MenuEntry(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    /** Draws what the entry shows beside its label; plain entries show nothing. */
    public void paint(Graphics g, int x, int y) {
    }
}
