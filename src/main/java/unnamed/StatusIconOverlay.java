package unnamed;

import javax.microedition.lcdui.Graphics;

final class StatusIconOverlay extends MenuItem {
   private final IndexedEntry entry;
   private final ItemDef petState;

   StatusIconOverlay(PacketType session, String label, Action action, IndexedEntry entry, ItemDef petState) {
      super(label, action);
      this.entry = entry;
      this.petState = petState;
   }

   @Override
   public final void paint(Graphics graphics, int x, int y) {
      if (GameUtil.findSprite(entry.keyA) != null) {
         GameUtil.drawImage(graphics, GameUtil.findSprite(entry.keyA).image, x, y);
         if (petState.effectIndex != -1) {
            GameUtil.drawRing(graphics, x - 9, y - 9, 17, 17, petState.effectFrame, ItemDef.effectColors[petState.effectIndex], 16516369);
            petState.effectFrame += 3;
            if (petState.effectFrame > 68) {
               petState.effectFrame = 0;
            }
         }

         StringUtil.fonts[3].drawString(graphics, new StringBuffer(String.valueOf(entry.count)).toString(), x + 8, y + 1, 1);
      }
   }
}
