/*
 * Fires a single projectile when an actor's animation reaches frame 3, offset from the actor's
 * position by DirTable's direction tables. drawShot fires the same shot with effect type 0.
 */
package unnamed;

public final class ProjectileSkillEffect extends DirTable {
    public final void drawShot(Sprite sprite) {
        Notifier.spawnProjectile(3, sprite, sprite.target, sprite.posX + DirTable.offsetX[sprite.direction], sprite.posY + DirTable.offsetY[sprite.direction], sprite.damage, (byte)0, -1);
    }

    public final void update(Actor member) {
        super.update(member);
        // A dead actor returns before step runs and before the frame advances.
        if (member.hp == 0) {
            return;
        }
        DirTable.step(member);
        if (member.animFrame == 3) {
            Notifier.spawnProjectile(3, member, member.target, member.posX + DirTable.offsetX[member.direction], member.posY + DirTable.offsetY[member.direction], member.damage, member.effectType, -1);
        }
        member.animFrame++;
    }
}
