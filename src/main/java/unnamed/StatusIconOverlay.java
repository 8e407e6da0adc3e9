package unnamed;

import javax.microedition.lcdui.Graphics;

final class StatusIconOverlay extends MenuItem {
   private final IndexedEntry entry;
   private final ItemDef def;

   StatusIconOverlay(PacketType bag, String label, Action action, IndexedEntry entry, ItemDef def) {
      super(label, action);
      this.entry = entry;
      this.def = def;
   }

   @Override
   public final void paint(Graphics graphics, int x, int y) {
      if (GameUtil.findSprite(entry.templateId) != null) {
         GameUtil.drawImage(graphics, GameUtil.findSprite(entry.templateId).image, x, y);
         if (def.effectIndex != -1) {
            GameUtil.drawRing(graphics, x - 9, y - 9, 17, 17, def.effectFrame, ItemDef.effectColors[def.effectIndex], 16516369);
            def.effectFrame += 3;
            if (def.effectFrame > 68) {
               def.effectFrame = 0;
            }
         }

         StringUtil.fonts[3].drawString(graphics, String.valueOf(entry.count), x + 8, y + 1, 1);
      }
   }
}
