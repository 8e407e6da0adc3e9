package unnamed;

import java.util.Vector;

/**
 * lines holds Actor targets, and each element is cast to Actor.
 */
public final class ChatTextView extends DirTable {
   private boolean autoFlag = false;
   private byte colorType;
   private Vector lines = new Vector();

   public ChatTextView(byte kind, boolean autoFlag, byte colorType) {
      this.autoFlag = autoFlag;
      this.colorType = colorType;
   }

   public final void setLines(Vector lines) {
      this.lines = lines;
   }

   public final void setLines2(Vector lines) {
      this.lines = lines;
   }

   public final void update(Actor member) {
      super.update(member);
      // A member with hp 0 neither animates nor advances animTick.
      if(member.hp != 0) {
         DirTable.step(member);
         // At tick 10 fires one projectile per target. At tick 14 shows a bubble over the targets,
         // or member.target if there are none.
         if(member.animFrame == 10) {
            for(int i = 0; i < this.lines.size(); ++i) {
               Notifier.spawnProjectile(0, member, (Actor)this.lines.elementAt(i), member.posX, member.posY - 15, member.damage, member.effectType, this.colorType);
            }
         }

         if(this.autoFlag && member.animFrame == 14) {
            if(this.lines.size() > 0) {
               SpeechBubble bubble = new SpeechBubble(this.lines, member);
               EffectList.effects.addElement(bubble);
            } else {
               Vector targets;
               (targets = new Vector()).addElement(member.target);
               SpeechBubble bubble = new SpeechBubble(targets, member);
               EffectList.effects.addElement(bubble);
            }
         }

         ++member.animFrame;
      }
   }

   public final void draw(Event event) {
      int i;
      // With no targets, fires at event.target instead.
      if(this.lines != null && this.lines.size() > 0) {
         for(i = 0; i < this.lines.size(); ++i) {
            Notifier.spawnProjectile(0, event, (Actor)this.lines.elementAt(i), event.posX, event.posY - 15, 0, (byte)0, this.colorType);
         }
      } else {
         Notifier.spawnProjectile(0, event, event.target, event.posX, event.posY - 15, 0, (byte)0, this.colorType);
      }

      event.tick++;
   }
}
