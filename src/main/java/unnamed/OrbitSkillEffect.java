package unnamed;

public final class OrbitSkillEffect extends DirTable {
    private int level;
    private int mode;
    private byte shot;
    private byte tick;
    private byte shotCount = 1;

    public OrbitSkillEffect(int activeFrame) {
        mode = 0;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    /**
     * shotCount is the number of shots per cast; call after setLevel so level is current.
     */
    public final int refreshShotCount() {
        shotCount = (byte)DirTable.frameCounts[level];
        return DirTable.frameCounts[level];
    }

    public final void update(Actor caster) {
        super.update(caster);
        if (caster.hp == 0) {
            return;
        }
        // Frame 8 clears the shot and tick counters for the next cast.
        if (caster.animFrame == 8) {
            this.shot = 0;
            this.tick = 0;
        }
        DirTable.step(caster);
        if (caster.animFrame == 3 && mode == 0) {
            // Projectile angles per facing direction, one per shot
            short[][] headings = new short[][]{{90, 315, 225, 270, 315, 225, 90, 315, 225, 315, 225}, {270, 135, 45, 90, 135, 45, 270, 135, 45, 135, 45}, {180, 45, 315, 180, 45, 315, 180, 45, 315, 45, 315}, {0, 135, 225, 0, 135, 225, 0, 135, 225, 135, 225}};
            // An out-of-table direction or shot index fires nothing, but the shot index still advances.
            if (caster.direction <= DirTable.offsetX.length - 1 && caster.direction <= DirTable.offsetY.length - 1 && caster.direction <= headings.length - 1 && this.shot <= headings[caster.direction].length - 1) {
                // Damage is split across shotCount shots unless it equals 2000000, which passes
                // whole; for example, 900 over 3 shots gives 300 each.
                Notifier.spawnProjectile(3, caster, caster.target, caster.posX + DirTable.offsetX[caster.direction], caster.posY + DirTable.offsetY[caster.direction], caster.damage != 2000000 ? caster.damage / shotCount : caster.damage, caster.effectType, headings[caster.direction][this.shot]);
            }
            ++this.shot;
            // Rewinding animFrame replays the cast until shotCount shots have fired.
            if (this.shot < shotCount) {
                caster.animFrame = 0;
            }
        }
        // Mode 1 spawns effects 200 above the target on even ticks: 1 up to level 3, 2 for levels
        // 4 to 6, and 4 from 7.
        if (this.tick % 2 == 0 && mode == 1) {
            int fxCount = 1;
            if (level < 7 && level > 3) {
                fxCount = 2;
            } else if (level >= 7) {
                fxCount = 4;
            }
            for (int i = 0; i < fxCount; ++i) {
                FloatingDamage fx = new FloatingDamage(this, caster.target.posX, caster.target.posY - 200, caster.target);
                if (caster.damage != 2000000) {
                    fx.damage = caster.damage / shotCount;
                } else {
                    fx.damage = caster.damage;
                }
                EffectList.effects.addElement(fx);
                EffectList.spawn(caster.posX, caster.posY - 15, 23);
            }
        }
        ++caster.animFrame;
        if (mode == 1) {
            ++this.tick;
        }
    }

    public final void drawShot(Sprite sprite) {
    }
}
