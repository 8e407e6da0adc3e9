package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Falls onto the point from lifetime pixels above, speeding up, then emits rings of sparks.
 */
public final class SwordSkillEffect extends GameObject {
   private static RegionImage sprite;
   private static Image icon;
   private int lifetime = 120;
   private byte frame = 0;
   private byte step = 5;
   /**
    * Updates to wait before the fall starts.
    */
   private byte delay = 10;
   private byte radius;

   public SwordSkillEffect(int x, int y) {
      this.x = x;
      this.y = y;
      GameObject base;
      (base = new GameObject(x, y, 34)).drawMode = 3;
      EffectList.effects.addElement(base);
   }

   @Override
   public final void update() {
      if (this.delay > 0) {
         this.delay--;
      }

      if (this.delay <= 0 && this.lifetime > 0) {
         // Drops of 5, 10, 15 and so on bring 120 below zero on the 7th step, where the sum
         // reaches 140.
         this.lifetime -= this.step;
         this.step += 5;
         if (this.lifetime < 0) {
            this.lifetime = 0;
            // Removing and re-adding moves this effect to the end of the effects list.
            EffectList.effects.removeElement(this);
            EffectList.effects.addElement(this);
         }
      }

      // Emits a ring every other frame at radius 0, 10 and 20; the effect is removed once radius
      // reaches 30.
      if (this.lifetime == 0 && GameClient.frameCount % 2 == 1) {
         // Sparks on a flattened ring around the impact point.
         for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart cover the full circle.
            int dx = this.radius * MathUtil.cos(i * 36) >> 10;
            int dy = -(this.radius * MathUtil.sin(i * 36)) >> 10;
            // Subtracts two thirds of dy to flatten the ring; for example dy 9 becomes 3.
            dy += -((dy) / 3) << 1;
            EffectList.spawn(this.x + dx, this.y + dy - 10, 15);
         }

         this.radius += 10;
         if (this.radius == 30) {
            EffectList.effects.removeElement(this);
         }
      }
   }

   @Override
   public final void paint(Graphics g) {
      if (this.lifetime > 0) {
         // frame / 3 picks sprite frame 0 or 1, each held for three paints.
         sprite.drawFrame(this.frame / 3, this.x, this.y - this.lifetime, 0, Graphics.BOTTOM | Graphics.HCENTER, g);
      } else {
         g.drawImage(icon, this.x, this.y, Graphics.BOTTOM | Graphics.HCENTER);
      }

      this.frame++;
      if (this.frame >= 6) {
         this.frame = 0;
      }
   }

   static {
      try {
         // If loading fails, sprite and icon stay null.
         sprite = new RegionImage(Image.createImage("/sword skill/kiem01.png"), 12, 39);
         icon = Image.createImage("/sword skill/all1.png");
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}
