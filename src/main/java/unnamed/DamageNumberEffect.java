/*
 * A non-painting effect that circles the source actor's position. The constructor picks a random
 * direction and 1 to 3 rotations. If a target is given, it also takes the target's damage, resets
 * the target, spawns an effect and shows the damage as a negative number. Each update turns angle
 * 30 degrees and steps targetAngle by speed, counting one rotation each time targetAngle wraps
 * past 0 or 360. It spawns particles on multiples of 30 and removes itself from EffectList.effects
 * after maxRotations.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class DamageNumberEffect
extends GameObject
{

    public DamageNumberEffect(Actor source, Actor target, int speed) {
        startX = source.posX;
        startY = source.posY;
        this.speed = speed;
        // direction is 0 or 1, and 0 means clockwise, which starts both angles at 0 instead of
        // 360.
        int direction = MathUtil.abs(GameClient.random.nextInt(2));
        // Gives 1, 2 or 3 rotations before removal.
        maxRotations = MathUtil.abs(GameClient.random.nextInt(3)) + 1;
        clockwise = direction == 0;
        targetAngle = angle = clockwise ? 0 : 360;
        if (target != null) {
            // damage is read before reset, so the text shows the value from before the reset.
            int damage = target.damage;
            target.reset();
            EffectList.spawn(target.posX, target.posY + target.height - 10, 11);
            GameClient.display.show("-" + damage, 0, target.posX, target.posY + target.height - 15, 1, -2);
        }
    }

    public final void paint(Graphics graphics) { }

    public final void handleHit(int x, int y, int width, int height, byte kind, Actor attacker, Actor victim) { }

    public final void handleKey(int keyCode) {
    }

    public final void update() { 
        if (clockwise) {
            angle += 30;
            if (angle > 360)
                angle -= 360;
            // angle moves first, so targetAngle skips its step on a tick where angle has just
            // reached it. For example, with speed 60 from 0: angle 30 and target 60, then angle 60
            // equals target so target holds, then angle 90 and target 120.
            if (targetAngle != angle) {
                targetAngle += speed;
                if (targetAngle > 360) {
                    targetAngle -= 360;
                    rotations++;
                }
            }
        } else {
            angle -= 30;
            if (angle < 0)
                angle += 360;
            if (targetAngle != angle) {
                targetAngle -= speed;
                if (targetAngle < 0) {
                    targetAngle += 360;
                    rotations++;
                }
            }
        }
        // rotations goes back to 0 after removal, so a later update call would count from zero
        // again.
        if (rotations >= maxRotations) {
            if (EffectList.effects.contains(this))
                EffectList.effects.removeElement(this);
            rotations = 0;
        }
        // Spawns only when targetAngle is a multiple of 30. The offset is 10 times cos or sin of
        // targetAngle, shifted right 10 bits. A speed that is not a multiple of 30 makes this
        // rarer.
        if (targetAngle % 30 == 0)
            EffectList.spawn(startX + (10 * MathUtil.cos(targetAngle) >> 10), startY - (10 * MathUtil.sin(targetAngle) >> 10), 1);
    }

    private int startX;
    private int startY;
    private int angle;
    private int targetAngle;
    private int rotations;
    private int speed;
    private int maxRotations;
    private boolean clockwise;
}
