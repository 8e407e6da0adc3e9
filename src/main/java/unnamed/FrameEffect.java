package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An explosion or puff: frameCount rows of w x h of image id, one a frame, centred on (x, y); it
 * ends after the last. The two flags change nothing here.
 */
public final class FrameEffect extends GameObject {
    private int imageId;
    private int frameCount;
    private int width;
    private int height;

    public FrameEffect(int x, int y, int imageId, int frameCount, int width, int height, boolean flag, boolean flag2) {
        super(x, y, imageId);
        this.imageId = imageId;
        this.frameCount = frameCount;
        this.width = width;
        this.height = height;
    }

    public final void update() {
        // Frame 0 is shown before the first update. With frameCount 4, frames 0 to 3 are drawn and
        // the fourth update ends it.
        frame++;
        if (frame >= frameCount) {
            finished = true;
        }
    }

    public final void paint(Graphics g) {
        if (frame < frameCount) {
            // Frame n is the n-th row of the sheet: frame 2 with height 20 reads from y 40.
            GameUtil.drawRegion(g, imageId, 0, frame * height, width, height, x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
