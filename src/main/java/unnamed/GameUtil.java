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
        // Every item id gets this same holder, so changing its image changes them all.
        sprite.image = Image.createImage(12, 12);
    }
    /**
     * The battle effects' art: one blank placeholder sheet big enough for every region the effects
     * read (at most 96 wide, 160 high), a shadow and a bullet.
     */
    private static final Image effectImage = Image.createImage(96, 160);
    public static final Image shadowImage = Image.createImage(16, 6);
    public static final Image bulletImage = Image.createImage(6, 6);
    /** The map creatures' sheets: rows of 32x32 frames, stood on their bottom centre. */
    public static final RegionImage[] effectSheets = { new RegionImage(effectImage, 32, 32) };

    static {
        // The anchor (16, 32) is the bottom centre of a 32x32 frame.
        effectSheets[0].anchorX = 16;
        effectSheets[0].anchorY = 32;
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
        // Hashtable matches keys by equals, so a new Integer of the same value finds the entry. An
        // unknown id gives null.
        return (ItemDef) templates.get(new Integer(id));
    }

    public static ItemDef getTemplate(int id) {
        return getItemDef(id);
    }

    /** The art of an item kind: a blank placeholder. */
    public static ImageHolder findSprite(short id) {
        return sprite;
    }

    /** The effects' image of an id: the blank placeholder sheet. */
    public static Image getImage(int id) {
        return effectImage;
    }

    /** Draws the region (sx, sy, w, h) of image id at (x, y). */
    public static void drawRegion(Graphics g, int id, int sx, int sy, int w, int h, int x, int y, int anchor) {
        g.drawRegion(getImage(id), sx, sy, w, h, 0, x, y, anchor);
    }

    /** A board's cell: a grey frame, see-through inside. */
    public static final Image cellImage;

    static {
        int[] pixels = new int[16 * 16];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % 16;
            int y = i / 16;
            // Only the outer ring of pixels (x or y equal to 0 or 15) is opaque grey. The inside
            // is 0, fully transparent, since alpha is processed.
            pixels[i] = x == 0 || y == 0 || x == 15 || y == 15 ? 0xff808080 : 0;
        }
        cellImage = Image.createRGBImage(pixels, 16, 16, true);
    }

    /** A panel's frame and background. */
    public static void drawPanel(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x202020);
        g.fillRect(x, y, w, h);
        g.setColor(0xc0a060);
        // drawRect covers width + 1 pixels, so w - 1 and h - 1 keep the outline inside the filled
        // box.
        g.drawRect(x, y, w - 1, h - 1);
    }

    /** Draws the art of an item kind (blank placeholder) at (x, y). */
    public static void drawSprite(Graphics g, int id, int x, int y) {
        drawIcon(g, id, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public static void drawIcon(Graphics g, int id, int x, int y, int anchor) {
        // The id is cast to short first; findSprite returns the same sprite for any id.
        g.drawImage(findSprite((short) id).image, x, y, anchor);
    }

    /** The money's unit, as the game screen names it. */
    public static String currencyName = "Xu";
    /** The names of the list's special types (ItemSprite: 7-9 and 10-13) and the latter's description. */
    public static String defaultName = currencyName;
    public static String specialName = "Lượng";
    public static String specialDescription = "Lượng";

    /** A random number in 0..n-1. */
    public static int randomInt(int n) {
        // n must be above 0; n = 0 throws ArithmeticException. The result lies in 0 to n-1.
        return Math.abs(GameClient.random.nextInt() % n);
    }

    /** Draws an image centred on (x, y). */
    public static void drawImage(Graphics g, Image image, int x, int y) {
        g.drawImage(image, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    /** Draws a ring of two turning arcs in a w x h box, turned by frame. */
    public static void drawRing(Graphics g, int x, int y, int w, int h, int frame, int color, int color2) {
        g.setColor(color);
        // Two 120-degree arcs face each other, 180 degrees apart. Each frame turns them 5 degrees,
        // so 72 frames make a full turn.
        g.drawArc(x, y, w, h, frame * 5, 120);
        g.setColor(color2);
        g.drawArc(x, y, w, h, frame * 5 + 180, 120);
    }
}
