package unnamed;

/**
 * Starts the battle effects that skills fire.
 */
public final class Notifier {
    /** The skill bar's page shown, and the side a slot's level is set on (1 the first). */
    static int currentPage;
    static int slotSide;
    /** The scroll offset, and the one kept for ToggleOnAction to restore. */
    public static int offset;
    public static int savedOffset;
    /** The tabs: the game menu, its first entry selected by ResumeAction. */
    final Menu tabs = GameClient.menu;
    /**
     * Fires a skill's sprite of type from (x, y) at target, leaving along heading (degrees, -1
     * straight); on arrival it shows damage and the effect kind.
     */
    public static void spawnProjectile(int type, Actor source, Actor target, int x, int y, int damage, byte effectKind, int heading) {
        HitEffectSprite sprite = new HitEffectSprite();
        sprite.setHeading(heading);
        sprite.start(type, x, y, damage, effectKind, source, target);
        // The sprite is added to the list only after start, so it is never listed before its start
        // values are set.
        EffectList.effects.addElement(sprite);
    }
}
