/*
 * A singleton screen that draws a 10 by 10 grid of 16-pixel cells over the game screen. Numbers
 * read from a packet are written into the first cells, and one cell is highlighted as the
 * selection. Keys move the selection by one cell or one row, with wrap-around. A tap inside the
 * grid selects the cell under it and runs the left command, which onEnter sets to a BuyItemAction.
 * onEnter also computes the grid origin, so painting and tapping use the origin from the last
 * enter.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ItemGridPanel extends Screen {
   /**
    * Holds one string per value read, with values below 10 padded so that 7 becomes "07" and 12
    * stays "12".
    */
   public Vector items = new Vector();
   /**
    * Cell index from 0 to 99 in row-major order: the row is index / 10 and the column is index %
    * 10.
    */
   byte selectedIndex;
   private int originX;
   private int originY;
   private static ItemGridPanel instance;

	public static ItemGridPanel getInstance() {
		return instance == null?(instance = new ItemGridPanel()):instance;
	}

   public final void readItems(DataPacket packet) {
      try {
         // A new Vector replaces the old one, so a failed read leaves only the values read before
         // the failure.
         this.items = new Vector();
         byte count = packet.reader().readByte();

         for(int i = 0; i < count; ++i) {
            byte value = packet.reader().readByte();
            this.items.addElement((value < 10?"0":"") + value);
         }

      } catch (Exception ex) {
      }
   }

   public final void paintScreen(Graphics g) {
      GameClient.gameScreen.paint(g);
      GameClient.paintBackdrop(g);
      int left = this.originX;
      int top = this.originY;
      // The panel adds a 5-pixel margin around the 160-pixel grid.
      GameUtil.drawPanel(g, left - 5, top - 5, 171, 171);
      g.setColor(0xffffff);
      // Shifting left by 4 multiplies by the 16-pixel cell size; index 23 fills the cell at
      // (left+48, top+32).
      g.fillRect(left + (this.selectedIndex % 10 << 4), top + (this.selectedIndex / 10 << 4), 16, 16);

      int i;
      for(i = 0; i < 100; ++i) {
         g.drawImage(GameUtil.cellImage, left + (i % 10 << 4), top + (i / 10 << 4), 0);
      }

      for(i = 0; i < this.items.size(); ++i) {
         String text = (String)this.items.elementAt(i);
         StringUtil.fonts[1].drawString(g, text, left + 3 + (i % 10 << 4), top + 2 + (i / 10 << 4), 0);
      }

      super.paintScreen(g);
   }

   public final void update() {
      GameClient.gameScreen.update();
      super.update();
   }

   public final void tick() {
      if(GameClient.keyPressed[8]) {
         GameClient.keyPressed[8] = false;
         // The down key moves one row; going past 99 wraps to 0 rather than to the same column, so
         // 95 becomes 0.
         this.selectedIndex = (byte)(this.selectedIndex + 10);
         if(this.selectedIndex > 99) {
            this.selectedIndex = 0;
         }
      } else if(GameClient.keyPressed[4]) {
         GameClient.keyPressed[4] = false;
         --this.selectedIndex;
         if(this.selectedIndex < 0) {
            this.selectedIndex = 99;
         }
      } else if(GameClient.keyPressed[6]) {
         GameClient.keyPressed[6] = false;
         ++this.selectedIndex;
         if(this.selectedIndex > 99) {
            this.selectedIndex = 0;
         }
      } else if(GameClient.keyPressed[2]) {
         GameClient.keyPressed[2] = false;
         // The up key moves one row; going below 0 wraps to 99, so 5 becomes 99.
         this.selectedIndex = (byte)(this.selectedIndex - 10);
         if(this.selectedIndex < 0) {
            this.selectedIndex = 99;
         }
      }

      if(GameClient.isPointerIn(this.originX, this.originY, 160, 160) && GameClient.pointerClicked) {
         // Row comes from y and column from x, each divided by 16; a tap at (originX+40,
         // originY+20) gives row 1, column 2, index 12.
         int column = (GameClient.pointerX - this.originX) / 16;
         this.selectedIndex = (byte)((GameClient.pointerY - this.originY) / 16 * 10 + column);
         if(this.selectedIndex <= 0) {
            this.selectedIndex = 0;
         }

         if(this.selectedIndex > 99) {
            this.selectedIndex = 99;
         }

         // The click flag is cleared before the command runs, so the same tap does not select
         // again.
         GameClient.pointerClicked = false;
         if(leftCommand != null) {
            leftCommand.action.execute();
         }
      }

      super.tick();
   }

   public final void enter() {
      super.enter();
      this.onEnter();
   }

   public final void onEnter() {
      super.onEnter();
      leftCommand = new MenuEntry("Chọn", new BuyItemAction(this));
      rightCommand = new MenuEntry("Đóng", new CloseAction(this));
      this.originX = GameClient.centerX - 80;
      // Centers the 160-pixel grid on the screen height minus 35, but never above y 10.
      this.originY = (GameClient.screenHeight - 35) / 2 - 80;
      if(this.originY < 10) {
         this.originY = 10;
      }

   }
}
