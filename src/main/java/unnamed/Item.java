package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A list entry that shows an item template (ItemListEntry, ItemSprite): its template (templateId,
 * typeId) and kind, drawn at (x, y) and (posX, posY) less offsetY, with its name as the label.
 */
public class Item extends MenuEntry {
    public short templateId;
    public short typeId;
    public int kind;
    public int x;
    public int y;
    public int posX;
    public int posY;
    public int offsetY;

    public Item() {
        super("", null);
    }

    /** The entry of a template: its kind, what it runs, and its label (the name between prefix and suffix). */
    Item of(int id, int kind, String prefix, String suffix, Action action) {
        // The type id starts equal to the template id.
        templateId = typeId = (short) id;
        this.kind = kind;
        this.action = action;
        // This class's getLabel returns label, so the prefix and suffix wrap the current label;
        // calling this twice wraps twice, "a" with "[" and "]" giving "[[a]]".
        label = prefix + getLabel() + suffix;
        return this;
    }

    public void draw(Graphics g) {
    }

    public void paint(Graphics g) {
    }

    public String getLabel() {
        return getName();
    }

    public String getName() {
        return label;
    }

    public String getDescription() {
        return getName();
    }

    public boolean isStackable() {
        return false;
    }

    public boolean isFocusable() {
        return false;
    }

    /** Drawn by a menu with its icon centred on (x, y). */
    public void paint(Graphics g, int x, int y) {
        // Both positions get the corner 6 left and 6 up of the given centre: (40, 30) gives (34,
        // 24).
        this.x = posX = x - 6;
        this.y = posY = y - 6;
        draw(g);
        paint(g);
    }
}
