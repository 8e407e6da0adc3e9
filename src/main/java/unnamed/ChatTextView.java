package unnamed;

import java.util.Vector;

/**
 * A skill's cast at several targets (each an Actor): one projectile at each on frame 10 and, with
 * showBubble, their bubble on frame 14.
 */
public final class ChatTextView extends DirTable {
   private boolean showBubble = false;
   private byte colorType;
   private Vector targets = new Vector();

   public ChatTextView(byte kind, boolean showBubble, byte colorType) {
      this.showBubble = showBubble;
      this.colorType = colorType;
   }

   public final void setTargets(Vector targets) {
      this.targets = targets;
   }

   public final void update(Actor caster) {
      super.update(caster);
      // A caster with hp 0 neither animates nor advances animFrame.
      if(caster.hp != 0) {
         DirTable.step(caster);
         // At tick 10 fires one projectile per target. At tick 14 shows a bubble over the targets,
         // or caster.target if there are none.
         if(caster.animFrame == 10) {
            for(int i = 0; i < this.targets.size(); ++i) {
               Notifier.spawnProjectile(0, caster, (Actor)this.targets.elementAt(i), caster.posX, caster.posY - 15, caster.damage, caster.effectType, this.colorType);
            }
         }

         if(this.showBubble && caster.animFrame == 14) {
            if(this.targets.size() > 0) {
               EffectList.effects.addElement(new SpeechBubble(this.targets, caster));
            } else {
               Vector onlyTarget;
               (onlyTarget = new Vector()).addElement(caster.target);
               EffectList.effects.addElement(new SpeechBubble(onlyTarget, caster));
            }
         }

         ++caster.animFrame;
      }
   }

   public final void draw(Event event) {
      int i;
      // With no targets, fires at event.target instead.
      if(this.targets != null && this.targets.size() > 0) {
         for(i = 0; i < this.targets.size(); ++i) {
            Notifier.spawnProjectile(0, event, (Actor)this.targets.elementAt(i), event.posX, event.posY - 15, 0, (byte)0, this.colorType);
         }
      } else {
         Notifier.spawnProjectile(0, event, event.target, event.posX, event.posY - 15, 0, (byte)0, this.colorType);
      }

      event.tick++;
   }
}
