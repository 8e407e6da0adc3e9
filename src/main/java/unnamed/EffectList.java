package unnamed;

import java.util.Vector;

/**
 * The live battle effects (GameObject, and the Actor effects: Event, HitEffectSprite). The game
 * screen ticks and paints them each frame over the map's people and drops each that has ended.
 */
public final class EffectList {
    public static final Vector effects = new Vector();

    /** The live effects as they are now, for a loop that may add or drop some. */
    static Object[] live() {
        // Copied under the Vector's own lock, so a loop over the array survives adds and removals
        // on effects.
        synchronized (effects) {
            Object[] live = new Object[effects.size()];
            effects.copyInto(live);
            return live;
        }
    }

    /** Plays one pass of the animation of kind at (x, y). */
    public static void spawn(int x, int y, int kind) {
        effects.addElement(new GameObject(x, y, kind));
    }
}
