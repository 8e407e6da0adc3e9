package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads the client's images by resource name; one the client lacks is the blank placeholder sheet.
 */
public final class ResourceLoader {
    /** Opens a pack of images to load from; the client has none, so there is nothing to open. */
    public static void preload(String name) {
    }

    /** Closes the pack that preload opened. */
    public static void flush() {
    }

    public static Image loadImage(String name) {
        try {
            return Image.createImage(name);
        } catch (IOException e) {
            // A missing or unreadable resource gives GameUtil's image 0 instead of an IOException.
            return GameUtil.getImage(0);
        }
    }
}
