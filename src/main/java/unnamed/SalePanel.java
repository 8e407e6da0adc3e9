/*
 * Form with two input boxes, one for the sell price and one for the bid price. Key 2 or 8 moves
 * focus between them and points the shared EnhanceSession at the focused box's session.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SalePanel extends Widget {
   private final InputBox sellField;
   private final InputBox bidField;

   SalePanel(InputBox sellField, InputBox bidField) {
      this.sellField = sellField;
      this.bidField = bidField;
   }

   // switches focus between the two fields on up/down
   public final void update() {
      if(GameClient.isPressed(2) || GameClient.isPressed(8)) {
         // Focus goes to sell whenever sell is not active, so a start with both boxes inactive
         // focuses sell.
         if(this.sellField.active) {
            this.sellField.active = false;
            this.bidField.active = true;
            EnhanceSession.getInstance().session = this.bidField.session;
         } else {
            this.sellField.active = true;
            this.bidField.active = false;
            EnhanceSession.getInstance().session = this.sellField.session;
         }
      }

      this.sellField.update();
      this.bidField.update();
   }

   public final void handleKey(int key) {
      // Keys reach both boxes; whether the inactive one ignores them is up to InputBox.
      this.sellField.handleKey(key);
      this.bidField.handleKey(key);
   }

   public final void paint(Graphics g) {
      StringUtil.font.drawString(g, "Giá bán", 10, 26, 0);
      StringUtil.font.drawString(g, "Giá bid", 10, 61, 0);
      this.sellField.paint(g);
      // This clip stays set after paint returns, limiting later drawing to a 140 by 100 area.
      g.setClip(0, 0, 140, 100);
      this.bidField.paint(g);
   }

}
