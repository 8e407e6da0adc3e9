package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// Spark that starts at a random offset around (x, y) and moves back toward it
// with growing speed, removing itself from the effect list on arrival.
public final class ScatterEffect extends GameObject {
    private int currentX;
    private int currentY;
    private int speed;
    private boolean landed;

    public ScatterEffect(int targetX, int targetY, Actor target, Vector targets) {
        this.type = 2;
        this.x = targetX;
        this.y = targetY;
        for (int i = 0; i < 20; i++) {
            // The start offset on each axis is 20 - randomInt(40), stored as a byte, so the spark
            // begins around 20 px from the target.
            byte xOff = (byte) (20 - GameUtil.randomInt(40));
            byte yOff = (byte) (20 - GameUtil.randomInt(40));
            this.currentX = targetX + xOff;
            this.currentY = targetY + yOff;
        }
    }

    // Move the spark position toward the target (x,y) with accelerating speed.
    // When the spark reaches within 5px of the target, remove it from the effect list.
    public final void update() {
        if (this.currentX < this.x) {
            this.currentX += this.speed;
        }
        if (this.currentX >= this.x) {
            this.currentX -= this.speed;
        }
        if (this.currentY < this.y) {
            this.currentY += this.speed;
        }
        if (this.currentY > this.y) {
            this.currentY -= this.speed;
        }
        // speed starts at 0 and grows by one per tick, so travel after n ticks is 0+1+...+(n-1),
        // e.g. 10 after 5 ticks.
        this.speed++;
        // Arrival means within 5 px on both axes. The spark then removes itself from
        // EffectList.effects, and landed stops any further painting.
        if (Math.abs(this.x - this.currentX) <= 5
                && Math.abs(this.y - this.currentY) <= 5) {
            this.landed = true;
            this.speed = 0;
            EffectList.effects.removeElement(this);
        }
    }

    // Until landed, draws two 7x7 regions of the effect sheet (rows 7 and 14) five times;
    // the second at a random offset around the current spark position
    public final void paint(Graphics g) {
        // While not landed, this paints ten regions per frame. The second of each pair is offset
        // by 7 minus randomInt(15).
        for (int i = 0; i < 5; i++) {
            if (!this.landed) {
                g.drawRegion(GameState2.effectSheet, 0, 7, 7, 7, 0, this.currentX, this.currentY, 0);
                g.drawRegion(GameState2.effectSheet, 0, 14, 7, 7, 0,
                        this.currentX + 7 - GameUtil.randomInt(15),
                        this.currentY + 7 - GameUtil.randomInt(15), 0);
            }
        }
    }
}
