package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Item templates and the client's shared images (blank placeholder art).
 */
public final class GameUtil {
    public static final Image footerImage = Image.createImage(1, 1);
    /** Item templates by id. */
    static final Hashtable templates = new Hashtable();

    /** Forgets the positions of the map that is left. */
    public static void reset() {
        GameState.playerX = GameState.playerY = GameState.mapX = GameState.mapY = 0;
    }

    public static ItemTemplate getTemplate(int id) {
        return (ItemTemplate) templates.get(new Integer(id));
    }
}
