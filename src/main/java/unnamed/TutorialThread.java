package unnamed;

public final class TutorialThread extends Thread implements Action {
   public static int stage = 0;
   public static String[] stageLabels = new String[] { "OFF", "ON" };
   public static boolean running;
   /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
   static Thread worker;
   
   
   public static String getStageLabel() {
	   return new StringBuffer("Nuôi Pét : ").append(stageLabels[stage]).toString();
   }

   public static void sleepMillis(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException error) {
         error.printStackTrace();
      }
   }

   public static void showMessage(String message) {
      BattleFlags.showChat(GameClient.gameScreen.player, message, 70);
   }

   public static void walkPath(int startX, int startY, int endX, int endY) {
      GameClient.gameScreen.player.posX = (short) (startX * 16);
      GameClient.gameScreen.player.posY = (short) (startY * 16);
      if (startX <= endX) {
         while (startX <= endX) {
            PacketSender.getInstance().sendWalk(startX * 16, startY * 16);
            ++startX;
         }
      } else if (startX >= endX) {
         while (startX >= endX) {
            PacketSender.getInstance().sendWalk(startX * 16, startY * 16);
            --startX;
         }
      }

      if (startY <= endY) {
         while (startY <= endY) {
            PacketSender.getInstance().sendWalk(endX * 16, startY * 16);
            ++startY;
         }
      } else if (startY >= endY) {
         while (startY >= endY) {
            PacketSender.getInstance().sendWalk(endX * 16, startY * 16);
            --startY;
         }
      }
   }

   @Override
   public final void execute() {
      ++stage;
      if (stage >= stageLabels.length) {
         stage = 0;
      }

      GameClient.menu.selectedIndex = 3;
      if (stage == 1) {
         worker = new Thread(this);
         worker.start();
      }
   }

   @Override
   public final void run() {
      while (Thread.currentThread() == worker && stage != 0 && stage < stageLabels.length) {
         switch (stage) {
            case 1:
               GameClient.keyPressed[13] = true;
               sleepMillis(150);
               GameClient.keyPressed[13] = true;
               PacketSender.getInstance().sendStep((byte) 2, 5);
               sleepMillis(2000);
               PacketSender.getInstance().sendStep((byte) 1, 7);
               sleepMillis(2000);
               PacketSender.getInstance().sendStep((byte) 1, 9);
               sleepMillis(2000);
               walkPath(17, 91, 35, 91);
               PacketSender.getInstance().send(-47, (byte) 0, 4);
               sleepMillis(2000);
               walkPath(35, 91, 35, 3);
               sleepMillis(9000);
               PacketSender.getInstance().changeMap(201, 39, 90);
               sleepMillis(2000);
               walkPath(39, 90, 39, 50);
               PacketSender.getInstance().changeMap(23, 4, 4);
               sleepMillis(300);
               walkPath(39, 50, 31, 50);
               PacketSender.getInstance().changeMap(23, 4, 4);
               sleepMillis(300);
               walkPath(31, 50, 31, 11);
               PacketSender.getInstance().changeMap(23, 4, 4);
               sleepMillis(300);
               walkPath(31, 11, 25, 9);
               PacketSender.getInstance().changeMap(23, 4, 4);
               sleepMillis(34000);
               showMessage("Cho ăn tiếp nào");
               stage = 0;
               try {
                  Thread.sleep(0L);
               } catch (Exception error) {
               }
               break;
            default:
               // nothing
         }
      }

   }
}
