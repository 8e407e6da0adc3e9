package unnamed;

import javax.microedition.lcdui.Graphics;

public final class DrawableSlot {
   public byte kind;
   public byte scale = 1;
   public int itemId;
   public String label;
   public String[] lines;

   public final void drawSlot(Graphics graphics, int x, int y) {
      try {
         switch (kind) {
            case 3:
               GameUtil.drawSprite(graphics, GameUtil.getItemDef(itemId).icon, x, y);
               return;
            case 4:
               GameUtil.drawIcon(graphics, itemId, x, y, Graphics.HCENTER | Graphics.VCENTER);
               return;
            case 5:
            case 9:
            case 10:
            default:
               return;
            case 6:
               GameUtil.drawImage(graphics, GameUtil.findSprite((short) itemId).image, x, y);
               break;
            case 12:
               GameUtil.drawSprite(graphics, (short) (itemId + 7500), x, y);
               return;
         }

         return;
      } catch (Exception error) {
      }
   }
}
