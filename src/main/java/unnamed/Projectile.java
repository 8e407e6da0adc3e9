/*
 * A projectile that flies from a start point to a target, with a shadow that starts 30 pixels
 * lower and heads for the same target at its own angle. init sets position, target, speed and
 * angles; each update moves both the projectile and the shadow by speed along their angles. On
 * arrival it either lingers, when hit is false, or shows the damage and an effect. Beyond 1000
 * from the target it removes itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Projectile extends GameObject {

  /**
   * Used as the image index for GameUtil.getImage and as the column into AnimTable.sizes; the
   * constructor sets it to 6.
   */
  private byte type;
  /**
   * Direction frame set by init, used to index frameRows and frameTransforms.
   */
  private byte frame;
  private byte speed;
  /**
   * Stays 0 while flying; it is set on arrival when hit is false and counted down each update,
   * with removal when it reaches 0.
   */
  private byte lifetime;
  private short x;
  private short y;
  private short shadowX;
  private short shadowY;
  private short targetX;
  private short targetY;
  private short angle;
  private short shadowAngle;
  private boolean hit;
  private int damage;

	public Projectile(byte kind) {
      this.type = 6;
		this.lifetime = 0;
	}

	public final void initActors(int a, int b, int c, int d, byte e, Actor f, Actor g) {
	}
 
   public final void setSlot(int slot) {
   }

	public final void update() {
      // Speed times cosine, shifted right 10 bits; the y step is negated because the angle is
      // taken with -deltaY while screen y grows downward.
      int stepX = this.speed * MathUtil.cos(this.angle) >> 10;
      int stepY = -(this.speed * MathUtil.sin(this.angle)) >> 10;
      this.x += stepX;
      this.y += stepY;
      int shadowStepX = this.speed * MathUtil.cos(this.shadowAngle) >> 10;
      int shadowStepY = -(this.speed * MathUtil.sin(this.shadowAngle)) >> 10;
      this.shadowX += shadowStepX;
      this.shadowY += shadowStepY;
      // Arrives once the projectile is within two steps of the target (distance <= speed*2), and
      // only while lifetime is 0, so a lingering projectile is not handled as arriving again.
      if(this.lifetime == 0 && MathUtil.distance(this.targetX, this.targetY, this.x, this.y) <= this.speed << 1) {
         // Snaps the projectile and its shadow onto the target, and speed 0 stops any further
         // movement.
         this.shadowX = this.x = this.targetX;
         this.shadowY = this.y = this.targetY;
         this.speed = 0;
         if(!this.hit) {
            // Lingers for 20 plus GameUtil.randomInt(30) updates.
            this.lifetime = (byte)(GameUtil.randomInt(30) + 20);
            EffectList.effects.addElement(this);
            EffectList.spawn(this.x, (short) (this.y + 10), 30);
         } else {
            // Zero damage shows no number.
            if(this.damage != 0) {
               GameClient.display.show("-" + this.damage, 0, this.x, this.y - 15, 1, -2);
            }

            EffectList.spawn(this.x, this.y - 20, 12);
         }

         EffectList.effects.removeElement(this);
      } else if(MathUtil.distance(this.targetX, this.targetY, this.x, this.y) > 1000) {
         EffectList.effects.removeElement(this);
      }

      // Counts the linger time down; when it reaches 0 the projectile removes itself.
      if(this.lifetime > 0) {
         --this.lifetime;
         if(this.lifetime == 0) {
            EffectList.effects.removeElement(this);
         }
      }

	}

   public final void paint(Graphics g) {
      // Nothing is drawn, not even the shadow, until the image is available.
      if(GameUtil.getImage(this.type) != null) {
         g.drawImage(GameUtil.shadowImage, this.shadowX, this.shadowY, Graphics.TOP | Graphics.HCENTER);
         Image image;
         if((image = GameUtil.getImage(this.type)) != null) {
            // The source row is frameRows[frame] times the frame height sizes[1][type], and the
            // width is sizes[0][type].
            g.drawRegion(image, 0, AnimTable.frameRows[this.frame] * AnimTable.sizes[1][this.type], AnimTable.sizes[0][this.type], AnimTable.sizes[1][this.type], AnimTable.frameTransforms[this.frame], this.x, this.y, Graphics.HCENTER | Graphics.VCENTER);
         }
      }

   }

   public final void init(int startX, int startY, int damage, int endX, int endY, byte speed, boolean hit) {
      this.damage = damage;
      this.hit = hit;
      this.speed = speed;
      int deltaX = endX - startX;
      int deltaY = endY - startY;
      this.shadowX = this.x = (short)startX;
      this.shadowY = this.y = (short)startY;
      this.targetX = (short)endX;
      this.targetY = (short)endY;
      // Overrides the shadow's y to 30 pixels below the start, so its angle is computed from that
      // point and it still converges on the target.
      this.shadowY = (short)(startY + 30);
      // The frame is the direction of the same start-to-end angle that is stored in angle below.
      this.frame = (byte)AnimTable.directionOf(MathUtil.angle(deltaX, -deltaY));
      this.angle = (short)MathUtil.angle(endX - startX, -(endY - startY));
      this.shadowAngle = (short)MathUtil.angle(endX - this.shadowX, -(endY - this.shadowY));
   }
}
