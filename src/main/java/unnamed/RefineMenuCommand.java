package unnamed;

import java.util.Vector;

public class RefineMenuCommand implements Action {
   final BattleManager manager;

   RefineMenuCommand(BattleManager manager) {
      this.manager = manager;
   }

   @Override
   public final void execute() {
      Vector entries = new Vector();
      // New thread objects are built each time the menu opens, and the labels show the current
      // static mode.
      entries.addElement(new MenuEntry(AutoRefineTwentyThread.getStatusText(), new AutoRefineTwentyThread(this.manager)));
      entries.addElement(new MenuEntry(AutoRefineTwentyOneThread.getStatusText(), new AutoRefineTwentyOneThread(this.manager)));
      GameClient.menu.show(entries, 3);
   }
}
