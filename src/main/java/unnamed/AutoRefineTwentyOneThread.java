package unnamed;

/**
 * While ON, refines GameState.refineItem with the first entry until an option reads 21% on one of
 * three stats.
 */
public final class AutoRefineTwentyOneThread extends Thread implements Action {
   public static int mode = 0;
   public static String[] labels = new String[]{"OFF", "ON"};
   public static boolean running = false;
   /**
    * Sleep between passes, in milliseconds.
    */
   public static long delay = 300L;
   final BattleManager manager;

   AutoRefineTwentyOneThread(BattleManager manager) {
      this.manager = manager;
   }

   public static String getStatusText() {
      return "Khóa 21% : " + labels[mode];
   }

   @Override
   public final void execute() {
      if (++mode >= labels.length) {
         mode = 0;
      }

      GameClient.menu.selectedIndex = 3;
      if (mode == 1) {
         this.start();
      }
   }

   @Override
   public final void run() {
      while (mode != 0 && mode < labels.length) {
         switch (mode) {
            case 1:
               // Mode 3 scans options from index 5 onward; mode 2 scans from index 0.
               if (GameState.mode == 3) {
                  BattleManager.selectedEntry = (IndexedEntry)BattleManager.entries.elementAt(0);
                  BattleManager.currentItem = GameState.refineItem;
                  // The entry's enabled state is sent as 1 or 0.
                  PacketSender.getInstance().refine(BattleManager.currentItem.id, GameState.mode, BattleManager.selectedEntry.templateId, BattleManager.selectedEntry.enabled ? 1 : 0);
                  // Waits 200 ms before copying the item's tick and scanning its options.
                  pause(200L);
                  GameState.tick = GameState.refineItem.tick;
                  String text = "";
                  // Size is read once; options added during the scan are not checked.
                  int size = BattleManager.currentItem.options.size();

                  // Stops once an option line reaches the locked percentage.
                  for (int i = 5; i < size; i++) {
                     ReportEntry option = (ReportEntry)BattleManager.currentItem.options.elementAt(i);
                     String line = new StringBuffer(String.valueOf(option.getText(BattleManager.currentItem.detailed)))
                        .append(option.getValue())
                        .append(option.isPercent() ? "%" : "")
                        .toString();
                     // Text accumulates every line so far, so a match in an earlier line still
                     // counts. The break leaves only the for loop.
                     text = new StringBuffer(String.valueOf(text))
                        .append(Character.formatOption(line, String.valueOf(option.getText(false))))
                        .toString();
                     if (text.indexOf("Tăng công: 21%") != -1 || text.indexOf("Tăng thủ ma: 21%") != -1 || text.indexOf("Tăng thủ vật: 21%") != -1) {
                        GameState.refineResult = text;
                        // Mode 0 ends the while loop after this pass, but the screen still reopens
                        // and delay is slept once more.
                        mode = 0;
                        GameClient.showMessage("Được rồi");
                        break;
                     }
                  }
               }

               if (GameState.mode == 2) {
                  BattleManager.selectedEntry = (IndexedEntry)BattleManager.entries.elementAt(0);
                  BattleManager.currentItem = GameState.refineItem;
                  PacketSender.getInstance().refine(BattleManager.currentItem.id, GameState.mode, BattleManager.selectedEntry.templateId, BattleManager.selectedEntry.enabled ? 1 : 0);
                  pause(200L);
                  GameState.tick = GameState.refineItem.tick;
                  String text = "";
                  int size = BattleManager.currentItem.options.size();

                  for (int i = 0; i < size; i++) {
                     ReportEntry option = (ReportEntry)BattleManager.currentItem.options.elementAt(i);
                     String line = new StringBuffer(String.valueOf(option.getText(BattleManager.currentItem.detailed)))
                        .append(option.getValue())
                        .append(option.isPercent() ? "%" : "")
                        .toString();
                     text = new StringBuffer(String.valueOf(text))
                        .append(Character.formatOption(line, String.valueOf(option.getText(false))))
                        .toString();
                     if (text.indexOf("Tăng công: 21%") != -1 || text.indexOf("Tăng thủ ma: 21%") != -1 || text.indexOf("Tăng thủ vật: 21%") != -1) {
                        GameState.refineResult = text;
                        mode = 0;
                        GameClient.showMessage("Được rồi");
                        break;
                     }
                  }
               }

               // Reopens the refine screen on every pass, even when GameState.mode is neither 2
               // nor 3.
               new BattleManager().open(GameState.mode, true);

               try {
                  Thread.sleep(delay);
               } catch (Exception e) {
               }
         }
      }
   }

   /**
    * Restores OFF and the two labels, undoing clearState.
    */
   public static void resetState() {
      mode = 0;
      labels = new String[]{"OFF", "ON"};
   }

   /**
    * Afterwards labels is null, so getStatusText and execute throw until resetState runs.
    */
   public static void clearState() {
      mode = 0;
      labels = null;
      running = false;
   }

   public static void pause(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
   }
}
