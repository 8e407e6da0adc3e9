package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

// Skill effect that spawns spark particles around its targets,
// or around the owner's target when no targets are set
public final class ShopBagPanel extends DirTable {
    Image bagImage;
    private Vector targets = new Vector();

    public ShopBagPanel(int x) {
        // Loads the bag image from the preloaded skill pack, then flushes the loader.
        ResourceLoader.preload("/skillpublic.sh");
        this.bagImage = ResourceLoader.load("muabang");
        ResourceLoader.flush();
    }

    public final void setTargets(Vector v) {
        this.targets = v;
    }

    public final void assignTargets(Vector v) {
        this.targets = v;
    }

    public final void onAction(Event h) {
    }

    public final void update(GameState2 h) {
        super.update(h);
        // Nothing to do while the effect state is 0
        if (h.effectState == 0) {
            return;
        }
        DirTable.apply(h);
        // Every third tick, spawn six sparks around each target
        if (h.tickCount % 3 == 0) {
            // An empty target list falls back to h.target, which must then be non-null.
            if (this.targets.size() > 0) {
                for (int i = 0; i < this.targets.size(); i++) {
                    Monster d = (Monster) this.targets.elementAt(i);
                    for (int c = 0; c < 6; c++) {
                        // Each spark is placed at the target position minus 25 plus randomInt(50)
                        // on each axis.
                        Spark p = new Spark(this, d.posX + -25 + GameUtil.randomInt(50),
                                d.posY + -25 + GameUtil.randomInt(50));
                        EffectList.effects.addElement(p);
                    }
                }
            } else {
                for (int c = 0; c < 6; c++) {
                    Spark p = new Spark(this,
                            h.target.posX + -25 + GameUtil.randomInt(50),
                            h.target.posY + -25 + GameUtil.randomInt(50));
                    EffectList.effects.addElement(p);
                }
            }
        }
        // tickCount advances only past the effectState check, so the every-third-tick cadence
        // pauses while the state is 0.
        h.tickCount++;
    }
}
