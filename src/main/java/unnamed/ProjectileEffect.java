package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Flies from an origin toward its owner, tracking the owner until it arrives. It then spawns hit
 * effects and calls owner.onHit once.
 */
public final class ProjectileEffect extends GameObject {
   private Actor owner;
   private boolean finished = false;
   private boolean started = true;
   private int angle = 0;
   private int range;
   private int travel;
   private int frame;
   private int originX;
   private int originY;
   private int[] sparkFrames;
   public String[] messages;
   private int kind = 0;
   public boolean flag = false;
   private static byte[][] frameTable = new byte[][]{{15, 28}, {4, 4}, {15, 28}};
   private static byte[][] sizeTable = new byte[][]{{17, 36}, {32, 31}, {14, 14}, {17, 36}, {17, 36}};
   private static byte[] frameCounts = new byte[]{3, 5, 3};

   public ProjectileEffect(int startX, int startY, Actor owner, int kind, boolean unusedFlag) {
      this.kind = kind;
      this.x = owner.posX;
      this.y = owner.posY - 10;
      this.originX = startX;
      // Origin is raised 40 pixels; the first aim uses owner.posX - 10, but update later aims at
      // posX itself.
      this.originY = startY - 40;
      this.owner = owner;
      this.angle = MathUtil.angle(owner.posX - 10 - this.originX, -(owner.posY - this.originY));
      this.range = MathUtil.distance(this.originX, this.originY, owner.posX - 10, owner.posY);
      this.sparkFrames = new int[3];

      for (int i = 0; i < 3; i++) {
         this.sparkFrames[i] = GameUtil.randomInt(6);
      }

      this.messages = new String[2];
   }

   @Override
   public final void update() {
      this.angle = MathUtil.angle(this.x - this.originX, -(this.y - this.originY));
      this.range = MathUtil.distance(this.originX, this.originY, this.x, this.y);
      // Moves 6 pixels per update, so a 100-pixel range arrives after 17 updates.
      this.travel += 6;
      this.frame++;
      // After arrival, finished stops the tracking and keeps the hit branch from running twice.
      if (!this.finished) {
         this.x = this.owner.posX;
         this.y = this.owner.posY - 10;
      }

      if (this.travel > this.range && !this.finished) {
         EffectList.spawn(this.owner.posX, this.owner.posY - 10, 12);
         EffectList.effects.removeElement(this);
         this.owner.onHit();
         this.finished = true;
         if (this.messages[0] != null) {
            GameClient.display.show(this.messages[0], 0, this.x, this.y - 15, 1, -2);
         }

         if (this.messages[1] != null) {
            GameClient.display.show(this.messages[1], 0, this.x, this.y - 15, 2, -2);
         }

         if (this.started) {
            FrameEffect effect;
            // Kind 1 gets the small burst; other kinds get the larger one, and kind 2 also adds
            // floating text.
            if (this.kind == 1) {
               effect = new FrameEffect(this.x, this.y, 4, 5, 14, 14, false, false);
            } else {
               effect = new FrameEffect(this.x, this.y, 28, 3, 32, 31, true, false);
               if (this.kind == 2) {
                  FloatingText text;
                  (text = new FloatingText(this.owner.posX + DirTable.offsetX[this.owner.direction], this.owner.posY + DirTable.offsetY[this.owner.direction], this.owner, this.owner, (byte)5))
                     .flag = this.flag;
                  EffectList.effects.addElement(text);
               }
            }

            EffectList.effects.addElement(effect);
         }
      }
   }

   @Override
   public final void paint(Graphics g) {
      // Fixed-point offset along the flight direction (values scaled by 1024).
      int dx = this.travel * MathUtil.cos(MathUtil.normalizeAngle(this.angle)) >> 10;
      // Negated because screen y grows downward while the angle is measured with y up.
      int dy = -(this.travel * MathUtil.sin(MathUtil.normalizeAngle(this.angle))) >> 10;
      g.drawImage(GameUtil.bulletImage, this.originX + dx, this.originY + dy, Graphics.HCENTER | Graphics.VCENTER);

      for (int i = 0; i < 3; i++) {
         GameUtil.drawRegion(
            g,
            frameTable[this.kind][0],
            0,
            this.sparkFrames[i] / 2 * sizeTable[this.kind << 1][1],
            sizeTable[this.kind << 1][0],
            sizeTable[this.kind << 1][1],
            this.originX + dx + GameUtil.randomInt(10) - 5,
            this.originY + dy + GameUtil.randomInt(10) - 10,
            Graphics.HCENTER | Graphics.VCENTER
         );
         this.sparkFrames[i]++;
         // Wraps at frameCounts[kind]; for kind 1 (count 5) the rows run 0, 0, 1, 1, 2.
         if (this.sparkFrames[i] >= frameCounts[this.kind]) {
            this.sparkFrames[i] = 0;
         }
      }
   }
}
