/*
 * Shows a two-entry menu that opens the 9% prompt and the 7-8-9% prompt, each built on this
 * action's BattleManager.
 */
package unnamed;

import java.util.Vector;

public class ManaCostMenu implements Action {
   final BattleManager owner;

   ManaCostMenu(BattleManager owner) {
      this.owner = owner;
   }

   public final void execute() {
      Vector entries = new Vector();
      entries.addElement(new MenuEntry("Giảm st ma 9%", new ManaCost9Prompt(this.owner)));
      entries.addElement(new MenuEntry("Giảm st ma 789%", new ManaCost789Prompt(this.owner)));
      GameClient.menu.show(entries, 3);
   }
}
