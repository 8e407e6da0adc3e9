package unnamed;

import java.util.Vector;

/**
 * Toggle worker: each execute flips mode between OFF and ON, and switching ON starts this thread.
 * A Thread object can start only once, so every ON needs a new instance.
 */
public final class AutoBagThread extends Thread implements Action {
   private BattleFlags owner;
   public static int mode = 0;
   public static int threshold = 1;
   public static int maxRetries = 5;
   public static int retries = 0;
   public static String[] labels = new String[]{"OFF", "ON"};

   AutoBagThread(BattleFlags owner) {
      this.owner = owner;
   }

   // Shifts every character of the text by the given offset.
   public static String shiftChars(String text, int offset) {
      // Adds offset to each char code within 16 bits; for example 'B' with offset -1 gives 'A'.
      StringBuffer buffer = new StringBuffer();

      for (int i = 0; i < text.length(); i++) {
         buffer.append((char)(text.charAt(i) + offset));
      }

      return buffer.toString();
   }

   public static String getStatusText() {
      return "Đào mỏ : " + labels[mode];
   }

   public static void pause(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
   }

   public static void showMessage(String text) {
      BattleFlags.showChat(GameClient.gameScreen.player, text, 70);
   }

   @Override
   public final void execute() {
      // Steps past the last label back to 0, so with two labels mode alternates between 0 and 1.
      if (++mode >= labels.length) {
         mode = 0;
      }

      GameClient.menu.selectedIndex = 3;
      if (mode == 1) {
         this.start();
      }
   }

   /**
    * True only for the empty string; a null text throws on toLowerCase.
    */
   public static boolean isBlank(String text) {
      return !text.toLowerCase().equals("") && !text.equals("") ? false : true;
   }

   /**
    * Sells every inventory item whose template name contains any of five strings, each decoded by
    * shifting its chars by -8.
    */
   public static void sellMatchingItems() {
      int count = 0;
      int i = 0;

      for (int size = GuildMember.items.size(); i < size; i++) {
         int slotIndex = count;
         Character item = (Character)GuildMember.items.elementAt(i);
         new Vector()
            .addElement(
               new HighlightOverlay("", new GridPlacementAction(null, item, slotIndex), item)
            );
         if (GameUtil.getItemDef(item.templateId).name.indexOf(shiftChars("Sq\u1ec7u(|zm", -8)) != -1
            || GameUtil.getItemDef(item.templateId).name.indexOf(shiftChars("\u0118iw(|zm", -8)) != -1
            || GameUtil.getItemDef(item.templateId).name.indexOf(shiftChars("J\u0102|(|zm", -8)) != -1
            || GameUtil.getItemDef(item.templateId).name.indexOf(shiftChars("\\p\u1edd(j\u0102i", -8)) != -1
            || GameUtil.getItemDef(item.templateId).name.indexOf(shiftChars("K}vo(|zm", -8)) != -1) {
            PacketSender.getInstance().sellInventoryItem(item.id);
         }

         count++;
      }
   }

   @Override
   public final void run() {
      // Counters reset on each start, so a new ON session gets maxRetries sell passes again.
      BuffManager.stateIndex = 0;
      retries = 0;

      // Ends on the first check after execute sets mode back to 0; one pass takes at least 10 s of
      // pauses.
      while (mode != 0 && mode < labels.length) {
         switch (mode) {
            case 1:
               // At or below threshold energy on the game screen, uses quick item 3 twice, half a
               // second apart. If energy is still low, it waits 20 s, sends the command and
               // presses key -5.
               if (GameClient.gameScreen.player.energy <= threshold && GameClient.currentScreen == GameClient.gameScreen) {
                  PacketSender.getInstance().useQuickItem(3);
                  pause(500L);
                  PacketSender.getInstance().useQuickItem(3);
                  pause(500L);
                  if (GameClient.gameScreen.player.energy <= threshold) {
                     pause(20000L);
                     PacketSender.getInstance().sendCommand(this.owner.player.id, (byte)-1, "", 1);
                     GameClient.dialog = null;
                     pause(1000L);
                     GameClient.canvas.keyPressed(-5);
                  }
               }

               pause(5000L);
               // Sells only when one free slot or fewer remains, and no more than maxRetries times
               // per session.
               if (GameClient.gameScreen.player.getFreeSlots() <= 1 && GameClient.currentScreen == GameClient.gameScreen && retries < maxRetries) {
                  sellMatchingItems();
                  retries++;
               }

               pause(5000L);
               // Attacks only a target with a non-empty name, then waits 5 s.
               if (GameClient.gameScreen.target != null && !isBlank(GameClient.gameScreen.target.getName())) {
                  GameClient.gameScreen.attackTarget(true);

                  try {
                     Thread.sleep(5000L);
                  } catch (Exception e) {
                  }
               }

               continue;
            default:
               continue;
         }
      }
   }
}
