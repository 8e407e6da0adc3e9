package unnamed;

/**
 * While ON, attacks the current target every 30 ms, unless its name passes
 * NameMatcher.isThongLinhName.
 */
public final class AutoKickThread extends Thread implements Action {
   public static int mode = 0;
   public static String[] labels = new String[]{"OFF", "ON"};

   public static String getStatusText() {
      return "* Kích TTL+T.Khí: " + labels[mode];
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
               if (GameClient.gameScreen.target != null && !NameMatcher.isThongLinhName(GameClient.gameScreen.target.getName())) {
                  GameClient.gameScreen.attackTarget(true);
               }
         }

         try {
            Thread.sleep(30L);
         } catch (Exception e) {
         }
      }
   }
}
