package unnamed;

import java.util.Vector;

public class ItemMenuCommand implements Action {
   private static String[] labels = TextData.texts;
   /**
    * Index 0 is an empty prefix; indexes 1 to 4 come from texts 27 to 30.
    */
   final String[] prefixes = new String[]{new String(), labels[27], labels[28], labels[29], labels[30]};
   String label;
   short[] data;

   @Override
   public void execute() {
      Vector entries = new Vector();

      // One entry per three shorts, with leftover shorts ignored. Data longer than 17 shorts
      // overruns the five prefixes. Each entry gets the whole array.
      for (int i = 0; i < this.data.length / 3; i++) {
         String text = this.prefixes[i] + this.label;
         entries.addElement(new MenuEntry(text, new ProfileLoadAction(text, this.data)));
      }

      GameClient.menu.show(entries, 3);
   }

   public ItemMenuCommand(String label, short[] data) {
      this.label = label;
      this.data = data;
   }
}
