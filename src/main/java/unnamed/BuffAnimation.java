/*
 * Animates a short-lived battle effect. In state 5, update moves it along a velocity that halves
 * each tick, spawns effect 12 on tick 5, and after tick 7 removes itself and clears
 * BattleFlags.activeEvent. startShake starts a 20-update jitter that update turns into offsets,
 * and paint draws six sheet regions around posX.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BuffAnimation extends Event
{
    private int shakeX;
    private int shakeY;
    private int shakeTimer;

    public final void update()
    {
        switch (this.state)
        {
            case 5:
                this.frame = 3;
                ++this.tick;
                this.posX += this.moveX;
                this.posY += this.moveY;
                // Halving slows the glide to a stop: a moveX of 8 moves 8, 4, 2, 1, then 0 pixels.
                // A negative value shifts toward -1, not 0.
                this.moveX >>= 1;
                this.moveY >>= 1;

                if (this.tick == 5)
                {
                    EffectList.spawn(this.posX, this.posY, 12);
                }

                // Removal happens on the eighth state-5 update, three updates after the spawn.
                if (this.tick > 7)
                {
                    EffectList.effects.removeElement(this);
                    BattleFlags.activeEvent = null;
                }

                break;
        }

        // Offsets are cleared on every update, so the jitter ends one update after the timer
        // reaches zero.
        this.shakeX = 0;
        this.shakeY = 0;

        if (this.shakeTimer > 0)
        {
            --this.shakeTimer;
            this.shakeX = GameUtil.randomInt(2) - 1;
            this.shakeY = GameUtil.randomInt(2) - 1;
        }
    }

    public final void startShake(int value)
    {
        super.startShake(value);
        // The jitter always lasts 20 updates, whatever value is passed.
        this.shakeTimer = 20;
    }

    public final void handleEvent(Actor monster) {}

    public final void paint(Graphics graphics)
    {
        if (GameUtil.effectSheets[this.sheet] != null && GameUtil.effectSheets[this.sheet].image != null)
        {
            // Only the centre pair uses the shake offsets; the second piece of each pair is mirrored.
            graphics.drawRegion(GameUtil.effectSheets[this.sheet].image, 32, 0, 48, 89, javax.microedition.lcdui.game.Sprite.TRANS_NONE, this.posX - 48 + this.shakeX, this.posY + this.shakeY, Graphics.BOTTOM | Graphics.LEFT);
            graphics.drawRegion(GameUtil.effectSheets[this.sheet].image, 32, 0, 48, 89, javax.microedition.lcdui.game.Sprite.TRANS_MIRROR, this.posX + this.shakeX, this.posY + this.shakeY, Graphics.BOTTOM | Graphics.LEFT);
            // The side pieces sit at posX-175 and posX-144 on the left and posX+113 and posX+144
            // on the right, so the two 32-wide pieces of each pair overlap by one pixel.
            graphics.drawRegion(GameUtil.effectSheets[this.sheet].image, 0, 9, 32, 76, javax.microedition.lcdui.game.Sprite.TRANS_NONE, this.posX - 127 - 48, this.posY, Graphics.BOTTOM | Graphics.LEFT);
            graphics.drawRegion(GameUtil.effectSheets[this.sheet].image, 0, 9, 32, 76, javax.microedition.lcdui.game.Sprite.TRANS_MIRROR, this.posX - 127 + 31 - 48, this.posY, Graphics.BOTTOM | Graphics.LEFT);
            graphics.drawRegion(GameUtil.effectSheets[this.sheet].image, 0, 9, 32, 76, javax.microedition.lcdui.game.Sprite.TRANS_NONE, this.posX + 161 - 48, this.posY, Graphics.BOTTOM | Graphics.LEFT);
            graphics.drawRegion(GameUtil.effectSheets[this.sheet].image, 0, 9, 32, 76, javax.microedition.lcdui.game.Sprite.TRANS_MIRROR, this.posX + 161 + 31 - 48, this.posY, Graphics.BOTTOM | Graphics.LEFT);
        }
    }
}
