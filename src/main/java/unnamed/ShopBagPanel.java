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
        this.bagImage = ResourceLoader.loadImage("muabang");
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

    public final void update(Actor h) {
        super.update(h);
        // Nothing to do while the caster has no HP
        if (h.hp == 0) {
            return;
        }
        DirTable.step(h);
        // Every third tick, spawn six sparks around each target
        if (h.animFrame % 3 == 0) {
            // An empty target list falls back to h.target, which must then be non-null.
            if (this.targets.size() > 0) {
                for (int i = 0; i < this.targets.size(); i++) {
                    Actor d = (Actor) this.targets.elementAt(i);
                    for (int c = 0; c < 6; c++) {
                        // Each spark is placed at the target position minus 25 plus randomInt(50)
                        // on each axis.
                        GameObject p = new GameObject(d.posX + -25 + GameUtil.randomInt(50),
                                d.posY + -25 + GameUtil.randomInt(50), 15);
                        EffectList.effects.addElement(p);
                    }
                }
            } else {
                for (int c = 0; c < 6; c++) {
                    GameObject p = new GameObject(
                            h.target.posX + -25 + GameUtil.randomInt(50),
                            h.target.posY + -25 + GameUtil.randomInt(50), 15);
                    EffectList.effects.addElement(p);
                }
            }
        }
        // animFrame advances only past the HP check, so the every-third-tick cadence
        // pauses while the HP is 0.
        h.animFrame++;
    }
}
