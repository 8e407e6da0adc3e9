package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * An item of the bag or the inventory, with its option lines (ReportEntry). The same layout is
 * read by the client and written by the server.
 */
public final class Character {
    public short id;
    public short templateId;
    public int count;
    public Vector options = new Vector();
    public boolean highlighted;
    /** When the item last came from the server, in GameState.tick's count. */
    public int tick;
    /** The equipment slot the item is worn in; 0 when it is only carried. */
    public int slot;
    /** Whether option lines are shown in detail. */
    public boolean detailed;
    /** Its cell in the player's panel. */
    public int index;
    /** What the services' grid tells of it, and its time limit (a timed shop item), null for none. */
    public String info = "";
    public ItemDef timedEffect;
    /** Its level and colour (0 when the world gives none). */
    public short level;
    public byte color;

    /** A formatted option line as the reroll threads collect it: the line, then a line break. */
    public static String formatOption(String line, String name) {
        // Example: "HP +5" gives "HP +5\n".
        return line + "\n";
    }

    /** All option lines, one a line. */
    public String describe(boolean detailed) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < options.size(); i++) {
            ReportEntry entry = (ReportEntry) options.elementAt(i);
            // Each line is text, value, a percent sign when isPercent, then a newline; no options
            // give an empty string.
            text.append(entry.getText(detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").append('\n');
        }
        return text.toString();
    }

    /** Draws the item's icon centred on (x, y). */
    public void paint(Graphics g, int x, int y) {
        GameUtil.drawImage(g, GameUtil.findSprite(templateId).image, x, y);
    }

    /** The inventory's items. */
    public static java.util.Vector getItems() {
        return GuildMember.items;
    }

    /**
     * Reads the exact order write uses: id, template, count, option count, options, level, colour.
     */
    public static Character read(DataInputStream in) throws IOException {
        Character item = new Character();
        item.id = in.readShort();
        item.templateId = in.readShort();
        item.count = in.readInt();
        // The option count is one signed byte; zero or a negative count reads no options.
        for (int i = in.readByte(); i > 0; i--) {
            item.options.addElement(ReportEntry.read(in));
        }
        item.level = in.readShort();
        item.color = in.readByte();
        return item;
    }

    public void write(DataOutputStream out) throws IOException {
        out.writeShort(id);
        out.writeShort(templateId);
        out.writeInt(count);
        // The count goes out as one byte that read takes as signed, so up to 127 options
        // round-trip.
        out.writeByte(options.size());
        for (int i = 0; i < options.size(); i++) {
            ((ReportEntry) options.elementAt(i)).write(out);
        }
        // Level is a short on the wire, matching read's readShort.
        out.writeShort(level);
        out.writeByte(color);
    }
}
