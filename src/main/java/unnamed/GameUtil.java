package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Item definitions and the client's shared images (blank placeholder art).
 */
public final class GameUtil {
    public static final Image footerImage = Image.createImage(1, 1);
    private static final ImageHolder sprite = new ImageHolder();

    static {
        sprite.image = Image.createImage(12, 12);
    }
    /** The session ResourceReader marks as checked; nothing sets it. */
    static ClientSession session;
    /** Item templates by id. */
    static final Hashtable templates = new Hashtable();

    /** Forgets the positions of the map that is left. */
    public static void reset() {
        GameState.playerX = GameState.playerY = GameState.mapX = GameState.mapY = 0;
    }

    public static ItemDef getItemDef(int id) {
        return (ItemDef) templates.get(new Integer(id));
    }

    public static ItemDef getTemplate(int id) {
        return getItemDef(id);
    }

    /** The art of an item kind: a blank placeholder. */
    public static ImageHolder findSprite(short id) {
        return sprite;
    }

    /** Draws an image centred on (x, y). */
    public static void drawImage(Graphics g, Image image, int x, int y) {
        g.drawImage(image, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    /** Draws a ring of two turning arcs in a w x h box, turned by frame. */
    public static void drawRing(Graphics g, int x, int y, int w, int h, int frame, int color, int color2) {
        g.setColor(color);
        g.drawArc(x, y, w, h, frame * 5, 120);
        g.setColor(color2);
        g.drawArc(x, y, w, h, frame * 5 + 180, 120);
    }
}
