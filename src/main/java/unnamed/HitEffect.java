/*
 * Draws one effect sprite from a sheet with its shadow and overlays, then paints its falling
 * particles. update advances a state machine kept in Event's fields: state 2 loops an idle
 * animation, state 3 shows damage or MISS text with a floating text, state 5 (set by onHit) drifts
 * and spawns particles, and states 0 and 4 stop. Shake, bounce and hit-timer counters from Event
 * are also decayed on each update. The effect marks itself finished once its particle list empties
 * after a removal.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class HitEffect extends Event
{
    /**
     * Indexed by sheetRow / 4: rows 0-3 are drawn untransformed, and 4-7 use transform 2 (mirror).
     * Values of 8 or more fall outside this table.
     */
    private static int[] transforms;
    /**
     * Holds FallingParticle entries. update removes each one as it finishes. A list that starts
     * empty never sets finished through this path.
     */
    private Vector effects;
    /**
     * Caps the particles spawned in state 5 at 15 over the object's whole life. It is never reset.
     */
    private byte hitCount;

    public HitEffect() {
        this.effects = new Vector();
        this.hitCount = 0;
    }

    public final void paint(final Graphics graphics) {
        // While bounceOffset is non-zero, each paint toggles frame between 0 and 1. Any larger
        // frame wraps to 0; for example, frame 3 from state 5 becomes 4 and then 0.
        if (this.bounceOffset != 0) {
            ++this.frame;
            if (this.frame > 1) {
                this.frame = 0;
            }
        }
        // With no sheet loaded, the shadow, overlays and sprite are skipped, but the particles
        // below are still painted.
        if (GameUtil.effectSheets[this.sheet] != null) {
            // sheetRow must be 0..7, because transforms has two entries indexed by sheetRow / 4.
            final byte sheetRow = Event.frameTable[GameUtil.effectSheets[this.sheet].group][this.direction][this.frame];
            // The shadow goes first, then the back overlays, the sprite and the front overlays.
            // This order sets the layering.
            graphics.drawImage(GameUtil.shadowImage, this.posX, this.posY, Graphics.HCENTER | Graphics.VCENTER);
            if (this.backOverlays != null) {
                for (int i = 0; i < this.backOverlays.size(); ++i) {
                    ((Overlay) this.backOverlays.elementAt(i)).paint(graphics, this.posX, this.posY);
                }
            }
            // The source row is sheetRow % 4, so sheetRow 5 draws row 1 mirrored.
            graphics.drawRegion(GameUtil.effectSheets[this.sheet].image, 0, sheetRow % 4 * GameUtil.effectSheets[this.sheet].regionHeight, GameUtil.effectSheets[this.sheet].regionWidth, GameUtil.effectSheets[this.sheet].regionHeight, HitEffect.transforms[sheetRow / 4], this.posX - GameUtil.effectSheets[this.sheet].anchorX + this.offsetX, this.posY - GameUtil.effectSheets[this.sheet].anchorY + this.bounceOffset + this.offsetY, 0);
            if (this.frontOverlays != null) {
                for (int j = 0; j < this.frontOverlays.size(); ++j) {
                    ((Overlay) this.frontOverlays.elementAt(j)).paint(graphics, this.posX, this.posY);
                }
            }
        }
        for (int n = this.effects.size(), k = 0; k < n; ++k) {
            FallingParticle particle;
            if ((particle = (FallingParticle) this.effects.elementAt(k)) != null) {
                particle.paint(graphics);
            }
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void attach(final Actor monster) {
        super.attach(monster);
    }

    /**
     * dx and dy are ignored. The hit only switches the effect to state 5.
     */
    @Override
    public final void onHit(final int dx, final int dy) {
        this.state = 5;
    }

    public final void update() {
        for (int i = 0; i < this.effects.size(); ++i) {
            final FallingParticle particle = (FallingParticle) this.effects.elementAt(i);
            if (particle != null) {
                particle.update();
                if (particle.finished) {
                    this.effects.removeElement(particle);
                    // Stepping i back keeps the loop on the element that shifted into the removed
                    // slot.
                    --i;
                    if (this.effects.size() == 0) {
                        this.finished = true;
                    }
                }
            }
        }
        this.updateBase();
        // The bounce climbs back with a growing step. From offset -10 and step 1 it goes to -9,
        // -7, -4 and then 0. Any overshoot past 0 is clamped.
        if (this.bounceOffset < 0) {
            this.bounceOffset += this.bounceStep;
            ++this.bounceStep;
            if (this.bounceOffset > 0) {
                this.bounceOffset = 0;
            }
        }
        // Each shake value is added to the offset and then decays by 1 toward 0. A shakeX of 3
        // adds 3, 2 and 1, for 6 in total.
        this.offsetX += this.shakeX;
        this.offsetY += this.shakeY;
        if (this.shakeX > 0) {
            --this.shakeX;
        }
        if (this.shakeX < 0) {
            ++this.shakeX;
        }
        if (this.shakeY > 0) {
            --this.shakeY;
        }
        if (this.shakeY < 0) {
            ++this.shakeY;
        }
        // Once both shakes reach 0, each offset halves per update while it is above 1, and
        // otherwise snaps to 0. For example, 6 becomes 3, then 1, then 0. Negative offsets snap to
        // 0 at once.
        if (this.shakeX == 0 && this.shakeY == 0) {
            if (this.offsetX > 1) {
                this.offsetX >>= 1;
            }
            else {
                this.offsetX = 0;
            }
            if (this.offsetY > 1) {
                this.offsetY >>= 1;
            }
            else {
                this.offsetY = 0;
            }
        }
        // When the timer reaches 0, hitsLeft can only drop to pendingHits (or be set to it when
        // that is 0). For example, hitsLeft 3 with pendingHits 5 stays 3, and with pendingHits 1
        // it becomes 1. Reaching 0 stops the effect in state 4.
        if (this.hitTimer > 0) {
            --this.hitTimer;
            if (this.hitTimer == 0) {
                if (this.pendingHits < 0) {
                    this.pendingHits = 0;
                }
                if (this.hitsLeft > this.pendingHits || this.pendingHits == 0) {
                    this.hitsLeft = this.pendingHits;
                }
                if (this.hitsLeft == 0) {
                    this.state = 4;
                }
            }
        }
        switch (this.state) {
            // Movement halves on each update, so a moveX of 8 moves 8, 4, 2, 1 and then 0. Each
            // update adds one particle at x posX-12..posX+12 and y posY-30..posY+4. The Random is
            // reseeded from the clock on every call, so spawns within the same millisecond get the
            // same offsets.
            case 5: {
                this.frame = 3;
                ++this.tick;
                this.posX += this.moveX;
                this.posY += this.moveY;
                this.moveX >>= 1;
                this.moveY >>= 1;
                if (this.hitCount < 15) {
                    ++this.hitCount;
                    final Random random = new Random(System.currentTimeMillis());
                    this.effects.addElement(new FallingParticle(this.posX - 12 + MathUtil.abs(random.nextInt() % 25), this.posY - 30 + MathUtil.abs(random.nextInt() % 35), 0, this.posY, -1));
                }
                return;
            }
            // The text fires whenever tick % 6 is 3, for example at ticks 3 and 9. It shows
            // "-damage", or "MISS" when damage is 0, 15 pixels above the target's bottom. The
            // floating text sits 20 to the left for unmirrored rows (below 4) and 20 to the right
            // otherwise. After tick passes 10, the effect moves to state 2.
            case 3: {
                this.frame = 2;
                ++this.tick;
                if (this.tick % 6 == 3) {
                    FloatingText floatingText = null;
                    if (this.damage != 0) {
                        final StringBuffer sb = new StringBuffer("-");
                        sb.append(this.damage);
                        GameClient.display.show(sb.toString(), 0, this.target.posX, this.target.posY + this.target.height - 15, 1, -2);
                    }
                    else {
                        GameClient.display.show("MISS", 0, this.target.posX, this.target.posY + this.target.height - 15, 1, -2);
                    }
                    if (Event.frameTable[GameUtil.effectSheets[this.sheet].group][this.direction][this.frame] < 4) {
                        floatingText = new FloatingText(this.target, this.posX - 20, this.posY - 30);
                    }
                    else {
                        floatingText = new FloatingText(this.target, this.posX + 20, this.posY - 30);
                    }
                    EffectList.effects.addElement(floatingText);
                }
                if (this.tick > 10) {
                    this.tick = 0;
                    this.state = 2;
                    return;
                }
                break;
            }
            // The tick cycles through 1..6 and then 0. Ticks 3 to 6 show frame 1 and the rest show
            // frame 0.
            case 2: {
                ++this.tick;
                if (this.tick > 6) {
                    this.tick = 0;
                }
                if (this.tick > 2) {
                    this.frame = 1;
                }
                else {
                    this.frame = 0;
                }
                this.animate();
                break;
            }
            case 0: {
                this.frame = 0;
                return;
            }
            case 4: {
                return;
            }
            default: {
                break;
            }
        }
    }

    static {
        // Entry 0 draws rows unchanged and entry 1 draws them mirrored.
        HitEffect.transforms = new int[] { 0, 2 };
    }
}
