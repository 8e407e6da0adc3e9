/*
 * Drops a projectile toward a target point, starting 100 pixels left of it and 200 above. Each
 * update the speed grows by one, it steps toward the target and leaves effect 32 behind. On
 * arrival it shows the damage and replaces itself with a FrameEffect at the target.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ProjectileEffect2 extends GameObject
{
    private int targetX;
    private int targetY;
    private int speed;
    private int damage;
    private byte frame;

    public ProjectileEffect2(int targetX, int targetY, int damage)
    {
        this.targetX = targetX;
        this.targetY = targetY;

        this.x = targetX - 100;
        this.y = targetY - 200;
        // Speed is raised before the first move, so the steps are 2, 3, 4 and so on pixels.
        this.speed = 1;
        this.damage = damage;
    }

    public final void update()
    {
        ++this.speed;
        EffectList.spawn(this.x, this.y, 32);

        // The y difference is negated for the angle and dy is negated back, so the trig treats up
        // on screen as positive.
        int angle = MathUtil.angle(this.targetX - this.x, -(targetY - this.y));
        int dx = this.speed * MathUtil.cos(angle) >> 10;
        int dy = -(this.speed * MathUtil.sin(angle)) >> 10;

        this.x += dx;
        this.y += dy;

        int distance = MathUtil.distance(this.x, this.y, this.targetX, targetY);

        // Arrival is when the target lies within one step.
        if (distance <= this.speed)
        {
            // A damage of 2000000 skips the floating number but still ends with the hit effect.
            if (this.damage != 2000000)
            {
                GameClient.display.show("-" + this.damage, 0, this.x, this.y - 15, 1, -2);
            }

            EffectList.effects.removeElement(this);
            FrameEffect effect = new FrameEffect(this.targetX, this.targetY, 28, 3, 32, 31, false, false);
            EffectList.effects.addElement(effect);
        }
    }

    public final void paint(Graphics graphics)
    {
        // frame runs from 0 to 5, so frame / 3 picks source offset 0 for three paints, then 20 for
        // three.
        GameUtil.drawRegion(graphics, 31, 0, (this.frame / 3) * 20, 20, 20, this.x, this.y, Graphics.HCENTER | Graphics.VCENTER);
        ++this.frame;

        if (this.frame >= 6)
        {
            this.frame = 0;
        }
    }
}
