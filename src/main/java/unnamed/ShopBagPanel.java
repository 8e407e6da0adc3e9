package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

// Skill effect that spawns spark particles around its targets,
// or around the owner's target when no targets are set
public final class ShopBagPanel extends DirTable {
    Image image;
    private Vector targets = new Vector();

    public ShopBagPanel(int x) {
        // Loads the skill's image from the preloaded skill pack, then flushes the loader.
        ResourceLoader.preload("/skillpublic.sh");
        this.image = ResourceLoader.loadImage("muabang");
        ResourceLoader.flush();
    }

    public final void setTargets(Vector v) {
        this.targets = v;
    }

    public final void assignTargets(Vector v) {
        this.targets = v;
    }

    public final void onAction(Event event) {
    }

    public final void update(Actor caster) {
        super.update(caster);
        // Nothing to do while the caster has no HP
        if (caster.hp == 0) {
            return;
        }
        DirTable.step(caster);
        // Every third tick, spawn six sparks around each target
        if (caster.animFrame % 3 == 0) {
            // An empty target list falls back to caster.target, which must then be non-null.
            if (this.targets.size() > 0) {
                for (int i = 0; i < this.targets.size(); i++) {
                    Actor target = (Actor) this.targets.elementAt(i);
                    for (int c = 0; c < 6; c++) {
                        // Each spark is placed at the target position minus 25 plus randomInt(50)
                        // on each axis.
                        GameObject spark = new GameObject(target.posX + -25 + GameUtil.randomInt(50),
                                target.posY + -25 + GameUtil.randomInt(50), 15);
                        EffectList.effects.addElement(spark);
                    }
                }
            } else {
                for (int c = 0; c < 6; c++) {
                    GameObject spark = new GameObject(
                            caster.target.posX + -25 + GameUtil.randomInt(50),
                            caster.target.posY + -25 + GameUtil.randomInt(50), 15);
                    EffectList.effects.addElement(spark);
                }
            }
        }
        // animFrame advances only past the HP check, so the every-third-tick cadence
        // pauses while the HP is 0.
        caster.animFrame++;
    }
}
