package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Image cut into equal-height rows. Frame n is read from x 0, y = n * regionHeight.
 */
public final class RegionImage
{
    public Image image;
    public short regionWidth;
    public short regionHeight;
    /** The frame table (Event.frameTable) and the point of a frame that stands on the drawn position. */
    public int group;
    public int anchorX;
    public int anchorY;

    public RegionImage(final Image image, final int width, final int height) {
        this.image = image;
        // Sizes are stored as short, so values above 32767 wrap.
        this.regionWidth = (short) width;
        this.regionHeight = (short) height;
        image.getHeight();
    }

    public static RegionImage load(final String path, final int width, final int height) {
        return new RegionImage(ResourceLoader.loadImage(path), width, height);
    }

    /**
     * Draws the given row at x/y with the transform and anchor. Example: row 2 with height 16 reads
     * from source y 32.
     */
    public final void drawFrame(final int row, final int x, final int y, final int transform, final int anchor, final Graphics graphics) {
        if (this.image != null) {
            graphics.drawRegion(this.image, 0, row * this.regionHeight, this.regionWidth, this.regionHeight, transform, x, y, anchor);
        }
    }
}
