package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One of the map's people or monsters, as the server lists them.
 */
public class Actor {
    public short id;
    public byte kind;
    public String name;
    public int hp;
    /** The actor's state as the server sends it (0 for none). */
    public byte status;
    /** Where the game screen shows the actor, in pixels, and the height of its figure. */
    public int posX;
    public int posY;
    public int height;
    /** The y of the floor under the actor, where falling effects stop. */
    public int groundY;
    /** The facing (0-3), the side (0 a player, 1 a map creature) and the state an effect leaves it in. */
    public byte direction;
    public byte side;
    public int state;
    /** The skill that the actor casts: its sprite, its target, damage and effect kind, and its frame. */
    public int spriteCode;
    public Actor target;
    public int damage;
    public byte effectType;
    public int animFrame;
    /** Set by an effect that has ended; the game screen then drops it. */
    public boolean finished;

    public String getName() {
        return name;
    }

    /** Forgets the damage shown over the actor. */
    public void reset() {
        // Only damage is cleared; status, state and finished keep their values.
        damage = 0;
    }

    /** A projectile has reached the actor. */
    public void onHit() {
        // State 2 is what a landed projectile leaves.
        state = 2;
    }

    /** The kind of effect a skill's hit leaves on the actor (status 1 or 2). */
    public void applyPrimaryEffect() {
        // Overwrites any earlier status, so a later hit of the other kind replaces it.
        status = 1;
    }

    public void applySecondaryEffect() {
        status = 2;
    }

    /**
     * Empty here: an actor moves and draws nothing unless a subclass overrides these.
     */
    public void update() {
    }

    public void paint(Graphics g) {
    }
}
