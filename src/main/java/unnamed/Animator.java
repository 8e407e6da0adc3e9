package unnamed;

/**
 * The flight of a skill's sprite (HitEffectSprite) from its start to its target: the position,
 * the frame (0-2), the mirror (2 when it flies left) and whether it has arrived.
 */
public final class Animator {
    static final int SPEED = 12;
    public int x;
    public int y;
    public int frame;
    public int flip;
    public boolean done;
    public Actor target;
    /** The heading in degrees the sprite leaves at before it turns to its target; -1 straight. */
    private int heading = -1;

    public final void setHeading(int heading) {
        this.heading = heading;
    }

    public final void start(int type, int x, int y, int spriteCode, Actor target) {
        this.x = x;
        this.y = y;
        this.target = target;
        done = false;
        frame = 0;
        // The mirror is chosen once, from the target's side at the start, and is not changed
        // during the flight.
        flip = target.posX < x ? 2 : 0;
    }

    public final void update() {
        frame = (frame + 1) % 3;
        if (heading >= 0) {
            // Three steps along the heading, then straight at the target.
            x += SPEED * MathUtil.cos(heading) >> 10;
            y -= SPEED * MathUtil.sin(heading) >> 10;
            if (frame == 2) {
                heading = -1;
            }
            return;
        }
        int distance = MathUtil.distance(x, y, target.posX, target.posY);
        // Snaps onto the target when within one step, so the sprite never overshoots. This also
        // covers distance 0, which would divide by zero below.
        if (distance <= SPEED) {
            x = target.posX;
            y = target.posY;
            done = true;
        } else {
            // Steps SPEED pixels toward the target. A target 100 px away on x alone gives 100 * 12
            // / 100 = 12.
            x += (target.posX - x) * SPEED / distance;
            y += (target.posY - y) * SPEED / distance;
        }
    }
}
