package unnamed;

import java.util.Vector;

/**
 * A map creature's animation on the game screen (HitEffect, BuffAnimation): its sheet, frame and
 * state, the tick in that state, its knock-back, bounce and shake.
 */
public class Event extends Actor {
    /** By sheet group, facing and frame: the sheet row, 4 and above mirrored. */
    public static final byte[][][] frameTable = { { { 0, 1, 2, 3 }, { 4, 5, 6, 7 }, { 0, 1, 2, 3 }, { 4, 5, 6, 7 } } };
    public int sheet;
    public int frame;
    public int tick;
    public int moveX;
    public int moveY;
    public int bounceOffset;
    public int bounceStep;
    public int offsetX;
    public int offsetY;
    public int shakeX;
    public int shakeY;
    public int hitTimer;
    public int pendingHits;
    public int hitsLeft;
    public Vector backOverlays;
    public Vector frontOverlays;

    /** Stands the creature on an actor, with that actor as its target. */
    public void attach(Actor actor) {
        target = actor;
        // The position is taken once, when the creature is attached.
        posX = actor.posX;
        posY = actor.posY;
    }

    /** Knocked back by (dx, dy). */
    public void onHit(int dx, int dy) {
        moveX = dx;
        moveY = dy;
        // State 5 is set even for (0, 0), so a hit with no knock-back still plays the hit state in
        // place.
        state = 5;
    }

    public void startShake(int value) {
        // One value shakes both axes equally.
        shakeX = value;
        shakeY = value;
    }

    /** What every creature does each update before its own state: nothing of its own here. */
    public void updateBase() {
    }

    /** The walk of state 2: frames only, which the creature sets itself. */
    public void animate() {
    }
}
