package unnamed;

/**
 * A mark that flies from (x, y) to its target and ends there.
 */
public final class FloatingText extends GameObject {
    static final int SPEED = 8;
    private Actor target;
    private Actor source;
    public boolean flag;

    public FloatingText(Actor target, int x, int y) {
        this(x, y, target, target, (byte) 0);
    }

    public FloatingText(int x, int y, Actor source, Actor target, byte kind) {
        super(x, y, kind);
        this.source = source;
        this.target = target;
    }

    public final void update() {
        int distance = MathUtil.distance(x, y, target.posX, target.posY);
        // Within one step of the target it lands on it exactly and ends, so it never overshoots.
        // This also keeps distance above zero for the divisions below.
        if (distance <= SPEED) {
            x = target.posX;
            y = target.posY;
            finished = true;
            return;
        }
        // Steps SPEED pixels along the line to the target, truncated: 30 pixels away in x only
        // gives 30 * 8 / 30 = 8.
        x += (target.posX - x) * SPEED / distance;
        y += (target.posY - y) * SPEED / distance;
        frame = (frame + 1) % FRAMES;
    }
}
