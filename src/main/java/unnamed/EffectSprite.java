/*
 * A short-lived effect whose behaviour depends on kind. Kind 0 stays at a jittered point for 50
 * updates. Kind 1 falls with growing speed until it passes the y of the actor given at creation.
 * Each kind removes itself from EffectList.effects when it is done, and paint draws a different
 * image region for each kind.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EffectSprite extends GameObject {
   private int x;
   private int y;
   private int transform;
   private int age;
   private int targetY;
   private int velocity;

   public EffectSprite(int centerX, int centerY, int transform) {
      // The position is picked within 10 pixels of the given center on each axis.
      this.x = GameClient.randomRange(centerX - 10, centerX + 10);
      this.y = GameClient.randomRange(centerY - 10, centerY + 10);
      this.transform = transform;
      this.kind = 0;
   }

   public EffectSprite(int x, int y, Actor actor) {
      this.x = x;
      this.y = y;
      // Only the actor's y at creation is kept, so later moves of the actor do not change where
      // the fall stops.
      this.targetY = actor.posY;
      this.kind = 1;
   }

   public final void update() {
      if(this.kind == 0) {
         // On the 51st update the sprite removes itself; age is reset to 0 so that a reused
         // instance starts over.
         ++this.age;
         if(this.age > 50) {
            EffectList.effects.removeElement(this);
            this.age = 0;
            return;
         }

         return;
      }

      // Velocity starts at 0 and grows by 2 after each step, so y moves by 0, 2, 4, 6, for totals
      // of 0, 2, 6, 12.
      this.y += this.velocity;
      this.velocity += 2;
      if(this.y > this.targetY) {
         this.velocity = 0;
         EffectList.effects.removeElement(this);
      }

   }

   public final void paint(Graphics g) {
      Image image;
      if(this.kind == 0) {
         // The age > 0 test skips drawing until the first update has run.
         if(this.age > 0 && (image = GameUtil.getImage(7)) != null) {
            g.drawRegion(image, 0, 38, 20, 18, this.transform, this.x, this.y, Graphics.HCENTER | Graphics.VCENTER);
         }

      } else {
         if((image = GameUtil.getImage(5)) != null) {
            g.drawRegion(image, 0, 0, 32, 32, 0, this.x, this.y, Graphics.HCENTER | Graphics.VCENTER);
            g.drawRegion(image, 0, 32, 32, 32, 0, this.x, this.y, Graphics.HCENTER | Graphics.VCENTER);
            // The same two regions are drawn a second time, shifted 2 pixels right and 2 pixels
            // down.
            g.drawRegion(image, 0, 0, 32, 32, 0, this.x + 2, this.y + 2, Graphics.HCENTER | Graphics.VCENTER);
            g.drawRegion(image, 0, 32, 32, 32, 0, this.x + 2, this.y + 2, Graphics.HCENTER | Graphics.VCENTER);
         }

      }
   }
}
