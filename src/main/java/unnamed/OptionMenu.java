/*
 * Shows a two-entry menu: Chọn confirms the session's selection through PickOptionAction, and Xem
 * thêm moves to the next page through OpenMoreOptionsAction.
 */
package unnamed;

import java.util.Vector;

final class OptionMenu implements Action {
   final EnhanceSession owner;

   OptionMenu(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      Vector entries = new Vector();
      entries.addElement(new MenuEntry("Chọn", new PickOptionAction(this)));
      entries.addElement(new MenuEntry("Xem thêm", new OpenMoreOptionsAction(this)));
      GameClient.menu.show(entries, 0);
   }
}
