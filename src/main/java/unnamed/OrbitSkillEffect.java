package unnamed;

public final class OrbitSkillEffect extends DirTable {
    private int level;
    private int mode;
    private byte frame;
    private byte tick;
    private byte frameCount = 1;

    public OrbitSkillEffect(int activeFrame) {
        mode = 0;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    /**
     * frameCount is the shot count per cast; call after setLevel so level is current.
     */
    public final int refreshFrames() {
        frameCount = (byte)DirTable.frameCounts[level];
        return DirTable.frameCounts[level];
    }

    public final void update(Actor member) {
        super.update(member);
        if (member.hp == 0) {
            return;
        }
        // Frame 8 clears the shot and tick counters for the next cast.
        if (member.animFrame == 8) {
            this.frame = 0;
            this.tick = 0;
        }
        DirTable.step(member);
        if (member.animFrame == 3 && mode == 0) {
            // Projectile angles per facing direction, one per shot
            short[][] dirFrames = new short[][]{{90, 315, 225, 270, 315, 225, 90, 315, 225, 315, 225}, {270, 135, 45, 90, 135, 45, 270, 135, 45, 135, 45}, {180, 45, 315, 180, 45, 315, 180, 45, 315, 45, 315}, {0, 135, 225, 0, 135, 225, 0, 135, 225, 135, 225}};
            // Out-of-table direction or shot index skips the shot, but frame still advances.
            if (member.direction <= DirTable.offsetX.length - 1 && member.direction <= DirTable.offsetY.length - 1 && member.direction <= dirFrames.length - 1 && this.frame <= dirFrames[member.direction].length - 1) {
                // Damage is split across frameCount shots unless it equals 2000000, which passes
                // whole; for example, 900 over 3 shots gives 300 each.
                Notifier.spawnProjectile(3, member, member.target, member.posX + DirTable.offsetX[member.direction], member.posY + DirTable.offsetY[member.direction], member.damage != 2000000 ? member.damage / frameCount : member.damage, member.effectType, dirFrames[member.direction][this.frame]);
            }
            ++this.frame;
            // Rewinding animFrame replays the cast until frameCount shots have fired.
            if (this.frame < frameCount) {
                member.animFrame = 0;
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
            for (int slot = 0; slot < fxCount; ++slot) {
                FloatingDamage fx = new FloatingDamage(this, member.target.posX, member.target.posY - 200, member.target);
                if (member.damage != 2000000) {
                    fx.damage = member.damage / frameCount;
                } else {
                    fx.damage = member.damage;
                }
                EffectList.effects.addElement(fx);
                EffectList.spawn(member.posX, member.posY - 15, 23);
            }
        }
        ++member.animFrame;
        if (mode == 1) {
            ++this.tick;
        }
    }

    public final void drawShot(Sprite target) {
    }
}
