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

    public RegionImage(final Image image, final int n, final int n2) {
        this.image = image;
        // Sizes are stored as short, so values above 32767 wrap.
        this.regionWidth = (short) n;
        this.regionHeight = (short) n2;
        image.getHeight();
    }

    public static RegionImage load(final String s, final int n, final int n2) {
        return new RegionImage(ResourceLoader.loadImage(s), n, n2);
    }

    /**
     * n is the row, n2/n3 the target x/y, n4 the transform and n5 the anchor. Example: n = 2 with
     * height 16 reads from source y 32.
     */
    public final void drawFrame(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (this.image != null) {
            graphics.drawRegion(this.image, 0, n * this.regionHeight, this.regionWidth, this.regionHeight, n4, n2, n3, n5);
        }
    }
}
