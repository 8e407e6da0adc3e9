package unnamed;

public final class InventoryWarmupThread extends Thread implements Action {
   public static int mode = 0;
   public static String[] modeLabels = new String[]{"OFF", "ON"};
   public static boolean paused;
   public static boolean autoBuy;
   public static boolean autoSell;
   public static boolean autoRepair;
   public static boolean autoEquip;
   /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
   static Thread worker;
   public int counter = 0;
   public int firstMaterial;
   public int secondMaterial;
   public int endX;
   public int endY;
   public int delay;


   public static String getModeLabel() {
      return new StringBuffer("Sắ 6 - Gỗ sưa 6").append(modeLabels[mode]).toString();
   }

   @Override
   public final void execute() {
      ++mode;
      if (mode >= modeLabels.length) {
    	  mode = 0;
      }

      GameClient.menu.selectedIndex = 3;
      if (mode == 1) {
         GameState.rerollEnabled = true;
         worker = new Thread(this);
         worker.start();
      }
   }

   public static void stopIfInsufficient(Character character) {
      if (GameState.message.indexOf("Không đủ nguyên") != -1) {
    	  mode = 0;
      }
   }

   @Override
   public final void run() {
      while (Thread.currentThread() == worker && mode != 0 && mode < modeLabels.length && GameState.rerollEnabled) {
         switch (mode) {
            case 1:
               PacketSender.getInstance().send(-8, (byte) 0, 0);
               PacketSender.getInstance().send(-8, (byte) 1, 0);
               PacketSender.getInstance().send(-8, (byte) 2, 0);
               PacketSender.getInstance().send(-8, (byte) 11, 2);
               sleepMillis(300);
               ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
               GameState.bag.refresh();
               PacketSender.getInstance().sendItems((short) GameState.bag.entries.size(), PacketType.ITEMS,
                     GameState.slotData);
               sleepMillis(300);
               stopIfInsufficient(ItemSelector.getLastItem());
               sleepMillis(300);

               try {
                  Thread.sleep(300L);
               } catch (Exception error) {
               }
               break;
            default:
               // nothing
         }
      }

   }

   public static void resetModes() {
      mode = 0;
      modeLabels = new String[]{"OFF", "ON"};
   }

   public static void clearModes() {
      mode = 0;
      modeLabels = null;
      paused = false;
   }

   public static void sleepMillis(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException error) {
         error.printStackTrace();
      }
   }
}
