package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A live effect on the game screen at (x, y). Made with a kind, it is one pass of that kind's
 * animation (a puff, a spark, an explosion) and ends after its last frame; the effect classes that
 * extend it move and end themselves.
 */
public class GameObject {
    /** Frames of a kind's animation, each one row of FRAME_SIZE pixels of its sheet. */
    static final int FRAMES = 6;
    static final int FRAME_SIZE = 16;
    public int x;
    public int y;
    public int frame;
    public int kind;
    public int type;
    /** 3 stands the animation on (x, y) (bottom centre); otherwise it is centred there. */
    public int drawMode;
    /** Set once the effect has ended; the game screen then drops it. */
    public boolean finished;

    public GameObject() {
    }

    public GameObject(int x, int y, int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    public void update() {
        frame++;
        if (frame >= FRAMES) {
            finished = true;
        }
    }

    public void paint(Graphics g) {
        Image image = GameUtil.getImage(kind);
        if (image != null && frame < FRAMES) {
            g.drawRegion(image, 0, frame * FRAME_SIZE, FRAME_SIZE, FRAME_SIZE, 0, x, y,
                    drawMode == 3 ? Graphics.BOTTOM | Graphics.HCENTER : Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
