package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A skill's bubble over each of its targets (Actor), shown for a moment; the caster
 * (owner) changes nothing.
 */
public final class SpeechBubble extends GameObject {
    static final int LIFE = 20;
    private Vector targets;

    public SpeechBubble(Vector targets, Actor owner) {
        this.targets = targets;
    }

    public final void update() {
        // Finishes once frame passes LIFE (20).
        if (++frame > LIFE) {
            finished = true;
        }
    }

    public final void paint(Graphics g) {
        g.setColor(0xffffff);
        for (int i = 0; i < targets.size(); i++) {
            Actor target = (Actor) targets.elementAt(i);
            // Each bubble is a 20x12 rounded box, centred on the target and 40 pixels above its
            // position.
            g.fillRoundRect(target.posX - 10, target.posY - 40, 20, 12, 6, 6);
        }
    }
}
