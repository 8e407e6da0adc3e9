package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The list of entries shown over the screen: moved with up and down, fire or the left soft key
 * runs the selected entry's action, the right soft key closes it.
 */
public final class Menu {
    public boolean showing;
    /** Shown by show() and not closed since: the craft cycles hide the menu for a pass and give it back. */
    public boolean opened;
    public Vector entries = new Vector();
    public int selectedIndex;
    public int mode;

    public void show(Vector entries, int mode) {
        this.entries = entries;
        this.mode = mode;
        selectedIndex = 0;
        // An empty list leaves the menu closed, and the selection always restarts at the first
        // entry.
        showing = opened = entries.size() > 0;
    }

    /** Shows these entries on the client's menu (drawn centred, whatever the position). */
    public void open(int x, int y, Vector entries) {
        // x and y are not used; the entries go to the client's menu, which need not be this
        // object.
        GameClient.menu.show(entries, 0);
    }

    /** Empties the menu and closes it. */
    public void clear() {
        entries = new Vector();
        close();
    }

    /** Selects entry index (ResumeAction, CastleMoveTask: the first tab). */
    public void select(int index) {
        selectedIndex = index;
    }

    public void close() {
        showing = opened = false;
    }

    public void tick() {
        // With no entries the menu closes itself at the next tick.
        int size = entries.size();
        if (size == 0) {
            showing = false;
            return;
        }
        if (GameClient.keyPressed[2]) {
            // Adding size before % keeps the index from going negative: from 0 with 5 entries it
            // wraps to 4.
            selectedIndex = (selectedIndex + size - 1) % size;
        } else if (GameClient.keyPressed[8]) {
            selectedIndex = (selectedIndex + 1) % size;
        } else if (GameClient.keyPressed[5] || GameClient.keyPressed[12]) {
            MenuEntry entry = (MenuEntry) entries.elementAt(selectedIndex);
            // The menu is closed before the action runs, so an action that shows a menu again
            // leaves it open.
            showing = opened = false;
            if (entry.action != null) {
                entry.action.execute();
            }
        } else if (GameClient.keyPressed[13]) {
            showing = opened = false;
        }
    }

    public void paint(Graphics g) {
        TextRenderer font = StringUtil.fonts[0];
        int line = font.getHeight() + 4;
        int size = entries.size();
        // It shows at most as many lines as fit in the screen height less 40 pixels.
        int visible = Math.min(size, (GameClient.screenHeight - 40) / line);
        // The window keeps the selection near the middle and is clamped at both ends: with 20
        // entries, 8 visible and selection 18, first is 12.
        int first = Math.max(0, Math.min(selectedIndex - visible / 2, size - visible));
        int w = GameClient.screenWidth - 20;
        int h = visible * line + 8;
        int x = 10;
        int y = (GameClient.screenHeight - h) / 2;
        g.setColor(0x202020);
        g.fillRect(x, y, w, h);
        g.setColor(0xc0a060);
        g.drawRect(x, y, w - 1, h - 1);
        for (int i = 0; i < visible; i++) {
            int index = first + i;
            MenuEntry entry = (MenuEntry) entries.elementAt(index);
            int top = y + 4 + i * line;
            if (index == selectedIndex) {
                g.setColor(0x805020);
                g.fillRect(x + 2, top, w - 4, line);
            }
            // The entry's icon is centred 12 pixels in and halfway down the line; the label starts
            // at 22.
            entry.paint(g, x + 12, top + line / 2);
            font.drawString(g, entry.label, x + 22, top + 2, 0);
        }
    }
}
