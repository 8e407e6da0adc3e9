package unnamed;

import javax.microedition.lcdui.Graphics;

public final class DamageNumberEffect
extends Effect
{

    public DamageNumberEffect(Actor source, Actor target, int speed) {
        startX = source.x;
        startY = source.y;
        this.speed = speed;
        int direction = GameClient.adjust(GameClient.random.nextInt(2));
        maxRotations = GameClient.adjust(GameClient.random.nextInt(3)) + 1;
        clockwise = direction == 0;
        targetAngle = angle = clockwise ? 0 : 360;
        if (target != null) {
            int damage = target.damage;
            target.reset();
            EffectList.spawn(target.x, target.y + target.height - 10, 11);
            GameClient.effects.addText("-" + damage, 0, target.x, target.y + target.height - 15, 1, -2);
        }
    }

    public final void render(Graphics graphics) { }

    public final void handleHit(int x, int y, int width, int height, byte kind, Actor attacker, Actor victim) { }

    public final void handleKey(int keyCode) {
    }

    public final void update() { 
        if (clockwise) {
            angle += 30;
            if (angle > 360)
                angle -= 360;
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
        if (rotations >= maxRotations) {
            if (BattleFlags.activeEffects.contains(this))
                BattleFlags.activeEffects.removeElement(this);
            rotations = 0;
        }
        if (targetAngle % 30 == 0)
            GameClient.effects.addEffect(targetAngle, 10, null, null, 1, false, 0, 0, startX, startY, true);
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
