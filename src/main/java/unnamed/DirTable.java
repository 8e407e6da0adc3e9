package unnamed;

/**
 * A skill's cast, played on its caster frame by frame (ProjectileSkillEffect, OrbitSkillEffect,
 * ShopBagPanel, ChatTextView): by facing (0 up, 1 down, 2 left, 3 right) where the shot leaves the
 * caster, and by skill level the shots of one cast.
 */
public class DirTable {
    /**
     * Indexed by direction: facing left (2) the shot starts 12 px left and 10 px up of the caster.
     */
    public static final int[] offsetX = { 0, 0, -12, 12 };
    public static final int[] offsetY = { -20, 4, -10, -10 };
    /**
     * Indexed by skill level 0 to 10; level 7 gives 3 shots.
     */
    public static final int[] frameCounts = { 1, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4 };
    /** Frames of one cast. */
    public static final int CAST_FRAMES = 16;

    /** Ends the cast once its frames have run. */
    public void update(Actor caster) {
        if (caster.animFrame >= CAST_FRAMES) {
            caster.finished = true;
        }
    }

    /** Turns the caster to its target. */
    public static void step(Actor caster) {
        if (caster.target != null) {
            int dx = caster.target.posX - caster.posX;
            int dy = caster.target.posY - caster.posY;
            // The larger axis wins and a tie goes vertical: dx -5, dy 5 faces down (1).
            caster.direction = (byte) (MathUtil.abs(dx) > MathUtil.abs(dy) ? (dx < 0 ? 2 : 3) : (dy < 0 ? 0 : 1));
        }
    }
}
