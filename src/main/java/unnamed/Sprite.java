package unnamed;

/**
 * A skill's cast on the game screen: the caster's position, target, damage and effect kind, played
 * frame by frame by the skill (a DirTable) until the cast's frames have run. HitEffectSprite, the
 * sprite a skill fires, is one too.
 */
public class Sprite extends Actor {
    private DirTable skill;

    public Sprite() {
    }

    /** The cast of skill by caster, standing at (x, y), on target. */
    public Sprite(DirTable skill, Actor caster, int x, int y, Actor target, int damage, byte effectType) {
        this.skill = skill;
        posX = x;
        posY = y;
        // The cast takes the caster's hp.
        hp = caster.hp;
        this.target = target;
        this.damage = damage;
        this.effectType = effectType;
    }

    public void update() {
        // Each frame is played by the skill, which is handed this cast.
        skill.update(this);
    }
}
