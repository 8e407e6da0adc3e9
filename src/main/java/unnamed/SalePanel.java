package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Sale form with a sell-price field and a bid-price field; one holds focus.
 */
final class SalePanel extends Widget {
   private final InputBox sellPanel;
   private final InputBox bidPanel;

   SalePanel(InputBox sellPanel, InputBox bidPanel) {
      this.sellPanel = sellPanel;
      this.bidPanel = bidPanel;
   }

   // switches focus between the two fields on up/down
   public final void update() {
      if(GameClient.isPressed(2) || GameClient.isPressed(8)) {
         // After a press exactly one field is active; if neither was, sell gets focus.
         if(this.sellPanel.active) {
            this.sellPanel.active = false;
            this.bidPanel.active = true;
            // The session's current screen follows the focused field.
            EnhanceSession.getInstance().currentScreen = this.bidPanel.screen;
         } else {
            this.sellPanel.active = true;
            this.bidPanel.active = false;
            EnhanceSession.getInstance().currentScreen = this.sellPanel.screen;
         }
      }

      // Both fields update every frame, whichever has focus.
      this.sellPanel.update();
      this.bidPanel.update();
   }

   public final void handleKey(int key) {
      // Every key goes to both fields.
      this.sellPanel.handleKey(key);
      this.bidPanel.handleKey(key);
   }

   public final void paint(Graphics g) {
      StringUtil.font.drawString(g, "Giá bán", 10, 26, 0);
      StringUtil.font.drawString(g, "Giá bid", 10, 61, 0);
      this.sellPanel.paint(g);
      // The clip set here limits the bid field to 140 × 100 and stays after paint returns.
      g.setClip(0, 0, 140, 100);
      this.bidPanel.paint(g);
   }

}
