/*
 * Animates one attack projectile and its hit. start hands the path to an Animator; each update
 * copies the animator's position and spawns trail effects for the skill type. When the animator is
 * done, update spawns impact effects at the target, shows the effect text and damage, applies the
 * effect by kind and marks the sprite finished. paint draws the current frame from a sheet picked
 * by skill type, or the shared static image for types 20 and above.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HitEffectSprite extends Sprite {
   /**
    * Number shown when the hit lands; 2000000 shows nothing and 0 shows MISS.
    */
   private int damage;
   private int skillType;
   private byte effectKind;
   /**
    * Shown instead of damage for skill types 20 and above; start sets both to the same value.
    */
   private int damageValue;
   /**
    * Position within the frameTable row used by skill type 10.
    */
   private int frameIndex;
   private Animator animator;
   // sprite sheet id per skill type, -1 where the skill draws no sheet
   private static int[] imageIds = {-1, -1, -1, 4, 3, 4, 6, -1, 7, 16, 19};
   /**
    * Frame order for skill type 10: the row is picked by animator.frame, and each sheet frame is
    * held for two updates.
    */
   private byte[][] frameTable;
   /**
    * Sheet row for skill type 9, cycling 0 to 3.
    */
   private byte frameCounter;
   private byte currentFrame;
   private int spriteX;
   private int spriteY;
   /**
    * Drawn for skill types 20 and above instead of a sheet.
    */
   public static Image image;


   public HitEffectSprite() {
      animator = new Animator();
      byte[][] rows = new byte[3][];
      rows[0] = new byte[]{0, 0, 1, 1};
      rows[1] = new byte[]{2, 2, 3, 3};
      rows[2] = new byte[]{4, 4, 5, 5};
      frameTable = rows;
      frameCounter = 0;
   }

   public final void setHeading(int heading) {
      animator.setHeading(heading);
   }

   public final void start(int skillType, int startX, int startY, int damage, byte effectKind, Actor source, Actor target) {
      // The animator gets the source's spriteCode and the target; the hit lands once it reports
      // done.
      animator.start(skillType, startX, startY, source.spriteCode, target);
      this.skillType = skillType;
      this.effectKind = effectKind;
      damageValue = damage;
      this.damage = damage;
   }

   public final void update() {
      animator.update();
      spriteX = animator.x;
      spriteY = animator.y;
      // The impact block ends by setting finished.
      if(animator.done) {
         int targetX = animator.target.posX;
         int targetY = animator.target.posY;
         // Impact effects sit relative to the target; for example type 1 puts a burst 10 above it
         // and four sparks in a cross 15 to 25 above.
         switch(skillType) {
         case 0:
            EffectList.spawn(targetX, targetY, 0);
            break;
         case 1:
            EffectList.spawn(targetX, targetY - 10, 3);
            EffectList.spawn(targetX, targetY - 25, 11);
            EffectList.spawn(targetX, targetY - 15, 11);
            EffectList.spawn(targetX - 10, targetY - 20, 11);
            EffectList.spawn(targetX + 10, targetY - 20, 11);
            break;
         case 2:
            EffectList.spawn(targetX, targetY - 10, 5);
            break;
         case 3:
            EffectList.spawn(targetX, targetY - 10, 7);
            break;
         case 4:
            EffectList.spawn(targetX, targetY - 25, 15);
            EffectList.spawn(targetX, targetY - 15, 15);
            EffectList.spawn(targetX - 10, targetY - 20, 15);
            EffectList.spawn(targetX + 10, targetY - 20, 15);
            break;
         case 5:
         case 7:
            EffectList.spawn(targetX, targetY - 10, 30);
            break;
         case 6:
         default:
            break;
         case 8:
            EffectList.spawn(targetX, targetY - 10, 3);
            EffectList.spawn(targetX, targetY - 25, 11);
            EffectList.spawn(targetX, targetY - 15, 9);
            EffectList.spawn(targetX - 10, targetY - 20, 11);
            EffectList.spawn(targetX + 10, targetY - 20, 9);
            break;
         case 9:
            EffectList.spawn(targetX, targetY - 15, 50);
         }

         // Index 0 shows no text, and indexes at or past the table length are skipped.
         if(effectKind != 0 && effectKind < StateFields.texts.length) {
            GameClient.display.show(StateFields.texts[effectKind], 0, targetX, targetY - 25, 1, -2);
         }

         // Any other value shows with a minus, so 35 shows as -35.
         if(damage != 2000000) {
            if(damage != 0) {
               if(skillType < 20) {
                  GameClient.display.show(new StringBuffer("-").append(damage).toString(), 0, targetX, targetY - 15, 1, -2);
               } else {
                  GameClient.display.show(new StringBuffer("-").append(damageValue).toString(), 0, targetX, targetY - 15, 1, -2);
               }
            } else {
               GameClient.display.show("MISS", 0, targetX, targetY - 15, 1, -2);
            }
         }

         // Target state 2 is set for every landed hit, before the side-specific effect.
         animator.target.state = 2;
         // Sides 0 and 1 are handled alike: kind 0 applies the primary effect with spawn 11, kind
         // 2 the secondary with spawn 12, other kinds apply none.
         if(animator.target.side == 1) {
            if(effectKind == 0) {
               animator.target.applyPrimaryEffect();
               EffectList.spawn(targetX, targetY - 10, 11);
            } else if(effectKind == 2) {
               animator.target.applySecondaryEffect();
               EffectList.spawn(targetX, targetY - 10, 12);
            }
         } else if(animator.target.side == 0) {
            if(effectKind == 0) {
               animator.target.applyPrimaryEffect();
               EffectList.spawn(targetX, targetY - 10, 11);
            } else if(effectKind == 2) {
               animator.target.applySecondaryEffect();
               EffectList.spawn(targetX, targetY - 10, 12);
            }
         }

         finished = true;
      }

      // Trail effects spawn on every update at the projectile's current position, including the
      // final one.
      switch(skillType) {
      case 0:
         EffectList.spawn(spriteX, spriteY, 1);
         break;
      case 1:
         EffectList.spawn(spriteX, spriteY, 2);
         break;
      case 2:
         EffectList.spawn(spriteX, spriteY, 4);
         break;
      case 3:
         EffectList.spawn(spriteX, spriteY, 6);
         EffectList.spawn(spriteX, spriteY, 7);
         break;
      case 4:
         EffectList.spawn(spriteX, spriteY, 8);
         break;
      case 5:
      case 7:
         EffectList.spawn(spriteX, spriteY, 29);
         break;
      case 8:
      default:
         break;
      case 9:
         EffectList.spawn(spriteX, spriteY + 25, 59);
         EffectList.effects.addElement(new FallingParticle(spriteX, spriteY + 25, 0, spriteY + 35, -1));
         EffectList.effects.addElement(new FallingParticle(spriteX, spriteY + 25, 0, spriteY + 35, -1));
         ++frameCounter;
         // Keeps frameCounter within the four sheet rows drawn by paint.
         if(frameCounter > 3) {
            frameCounter = 0;
         }
         break;
      case 10:
         ++frameIndex;
         // With 4 entries frameIndex runs 0, 1, 2, 3, 0; for animator.frame 1 the shown frames are
         // 2, 2, 3, 3.
         if(frameIndex > frameTable[animator.frame].length - 1) {
            frameIndex = 0;
         }

         currentFrame = frameTable[animator.frame][frameIndex];
      }

   }

   /**
    * Types below 20 draw one row of their sheet centred on the position. Types 20 and above draw
    * the shared static image.
    */
   public final void paint(Graphics g) {
      if(skillType < 20) {
         Image sheet;
         // Types whose imageIds entry is -1 draw nothing.
         if(imageIds[skillType] != -1) {
            int imageId = imageIds[skillType];
            if((sheet = GameUtil.getImage(imageId)) != null) {
               if(skillType != 10 && skillType != 9) {
                  // The row's y is frame times the frame height in AnimTable.sizes[1], e.g. frame
                  // 2 with height 20 starts at y 40; the width comes from sizes[0].
                  g.drawRegion(sheet, 0, animator.frame * AnimTable.sizes[1][imageId], AnimTable.sizes[0][imageId], AnimTable.sizes[1][imageId], animator.flip, spriteX, spriteY, Graphics.HCENTER | Graphics.VCENTER);
               } else if(skillType == 10) {
                  g.drawRegion(sheet, 0, currentFrame * AnimTable.sizes[1][imageId], AnimTable.sizes[0][imageId], AnimTable.sizes[1][imageId], animator.flip, spriteX, spriteY, Graphics.HCENTER | Graphics.VCENTER);
               } else if(skillType == 9) {
                  // Type 9 is drawn without the animator's flip.
                  g.drawRegion(sheet, 0, frameCounter * AnimTable.sizes[1][imageId], AnimTable.sizes[0][imageId], AnimTable.sizes[1][imageId], 0, spriteX, spriteY, Graphics.HCENTER | Graphics.VCENTER);
               }
            }
         }
      } else {
         g.drawImage(image, spriteX, spriteY, Graphics.HCENTER | Graphics.VCENTER);
      }

   }
}
