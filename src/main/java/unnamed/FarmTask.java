/*
 * Runs the same chained-roll automation as AttackFarmTask, but only "Giảm st vật: 9%" counts as a
 * hit. The game message containing "Không đủ nguyên" also stops it. execute toggles stage and
 * starts the thread; run sends the group setup and up to four rolls per pass, and each verify
 * method either stops everything or requests the next roll through a static flag. State is static,
 * so all instances share it.
 */
package unnamed;

public final class FarmTask extends Thread implements Action {

   /**
    * Index into options. It stays in 0..options.length-1 because execute wraps it, so
    * describeState can index options directly.
    */
   public static int stage = 0;
   /**
    * With two labels, stage is only 0 or 1, and describeState prints the label after "Giảm vật
    * 9%:".
    */
   public static String[] options = new String[] {"OFF", "ON"};
   /**
    * kind, tier and gender are sent with command bytes 3, 4 and 6 in the group setup.
    */
   public int kind = 0; 
   public int gender;
   /**
    * Both materials go to ItemSelector.setSlotState on every roll, on either side of the roll
    * number.
    */
   public int firstMaterial;
   public int secondMaterial;
   public int group;
   public int tier;
   public static boolean active = false;
   /**
    * Each flag allows one more roll in the current pass; the previous verify method sets it while
    * stage is nonzero, and run clears it after that roll.
    */
   public static boolean needSecondCheck = false;
   public static boolean needThirdCheck = false;
   public static boolean needFourthCheck = false;
   /**
    * True once a verify method has stopped the task; run's later blocks test it so that no roll
    * follows a stop in the same pass.
    */
   public static boolean aborted = false;
   /**
    * A full pass waits twelve times: 12 × 300 = 3600 ms.
    */
   public static long delayMs = 300L;

   public static String describeState() {
      return (new StringBuffer("Giảm vật 9%:")).append(options[stage]).toString();
   }

   public FarmTask(int kind, int gender, int firstMaterial, int secondMaterial, int group, int tier) {
      this.kind = kind;
      this.gender = gender;
      this.firstMaterial = firstMaterial;
      this.secondMaterial = secondMaterial;
      this.group = group;
      this.tier = tier;
   }

   /**
    * Toggle: stage 0 becomes 1 and starts the thread; stage 1 becomes 2, is wrapped to 0, and run
    * exits at its next loop check.
    */
   public final void execute() {
      ++stage;
      if(stage >= options.length) {
         stage = 0;
      }

      GameClient.menu.selectedIndex = 3;
      if(stage == 1) {
         // Turning on clears flags and aborted left by an earlier run; rerollEnabled must be true
         // for run's loop to enter.
         GameState.rerollEnabled = true;
         needSecondCheck = false;
         needThirdCheck = false;
         needFourthCheck = false;
         aborted = false;
         this.start();
      }

   }

   // Stops when resources run out or the wanted option shows up; otherwise asks for the next roll.
   public static void verifyFirstResult(Character result) {
      // The scan below still runs after a shortage, but stage is already 0, so no next roll is
      // requested whatever it finds.
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      // message gathers formatted entries from index 1 onward, skipping element 0, and each
      // indexOf searches everything gathered so far.
      String message = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         // Entry text, then value, then "%" when the entry is a percentage; for example, value 9
         // as a percentage ends in "9%".
         String report = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(message)).append(Character.formatOption(report, String.valueOf(entry.getText(false)))).toString();
         // A match stops the task, shows a message, and break ignores the remaining entries.
         if(message.indexOf("Giảm st vật: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Ra rồi kìa.....");
            break;
         }
      }

      // A nonzero stage means neither stop happened, so the second roll is requested.
      if(stage != 0) {
         needSecondCheck = true;
      }

   }

   /**
    * Repeats the first check on the second roll; the message shown on a match differs from
    * verifyFirstResult's.
    */
   public static void verifySecondResult(Character result) {
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String message = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String report = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(message)).append(Character.formatOption(report, String.valueOf(entry.getText(false)))).toString();
         if(message.indexOf("Giảm st vật: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Được rồi đó");
            break;
         }
      }

      if(stage != 0) {
         needThirdCheck = true;
      }

   }

   /**
    * Same check on the third roll, requesting the fourth on no match.
    */
   public static void verifyThirdResult(Character result) {
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String message = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String report = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(message)).append(Character.formatOption(report, String.valueOf(entry.getText(false)))).toString();
         if(message.indexOf("Giảm st vật: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Được rồi đó");
            break;
         }
      }

      if(stage != 0) {
         needFourthCheck = true;
      }

   }

   /**
    * Final check: it requests no further roll, so the pass ends and the next pass starts again
    * from roll 1.
    */
   public static void verifyFourthResult(Character result) {
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String message = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String report = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(message)).append(Character.formatOption(report, String.valueOf(entry.getText(false)))).toString();
         if(message.indexOf("Giảm st vật: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Được rồi đó");
            break;
         }
      }

   }

   public final void run() {
      Character result;

      // Runs until execute or a check resets stage to 0, or until GameState.rerollEnabled is cleared
      // elsewhere.
      while(stage != 0 && stage < options.length && GameState.rerollEnabled) {
         // Only case 1 exists, which matches the only running value of stage.
         switch(stage) {
         case 1:
            // Filled by the second and third blocks; a later block reads one only after the check
            // on that same result has set its flag.
            Character secondResult = null;
            Character thirdResult = null;
            // Setup sent once per pass. Groups 1, 2 and 3 differ only in the value sent with
            // command byte 5 (0, 1, 2). Any other group sends no setup but still rolls.
            switch(this.group) {
            case 1:
            	PacketSender.getInstance().sendCommand(-8, (byte)3, this.kind);
            	PacketSender.getInstance().sendCommand(-8, (byte)4, this.tier);
            	PacketSender.getInstance().sendCommand(-8, (byte)5, 0);
            	PacketSender.getInstance().sendCommand(-8, (byte)6, this.gender);
            	PacketSender.getInstance().sendCommand(-8, (byte)11, 2);
               break;
            case 2:
            	PacketSender.getInstance().sendCommand(-8, (byte)3, this.kind);
            	PacketSender.getInstance().sendCommand(-8, (byte)4, this.tier);
            	PacketSender.getInstance().sendCommand(-8, (byte)5, 1);
            	PacketSender.getInstance().sendCommand(-8, (byte)6, this.gender);
            	PacketSender.getInstance().sendCommand(-8, (byte)11, 2);
               break;
            case 3:
            	PacketSender.getInstance().sendCommand(-8, (byte)3, this.kind);
            	PacketSender.getInstance().sendCommand(-8, (byte)4, this.tier);
            	PacketSender.getInstance().sendCommand(-8, (byte)5, 2);
            	PacketSender.getInstance().sendCommand(-8, (byte)6, this.gender);
            	PacketSender.getInstance().sendCommand(-8, (byte)11, 2);
            }

            // Each roll: set the slot state, send the bag, read the result and check it.
            pause(delayMs);
            // Roll number 1; the chained blocks use 2, 3 and 4.
            ItemSelector.setSlotState(this.firstMaterial, 1, this.secondMaterial);
            // Refreshed first so that the item count sent matches the bag's current items.
            GameState.bag.refresh();
            PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
            pause(delayMs);
            // Read after a pause as ItemSelector's last item.
            result = ItemSelector.getLastItem();
            verifyFirstResult(result);
            pause(delayMs);
            if(needSecondCheck && !aborted) {
            	// Each chained roll first selects the prior result by id and sends command -502
            	// before rolling.
            	PacketSender.getInstance().sendSelect(10, result.id);
            	PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
               pause(delayMs);
               ItemSelector.setSlotState(this.firstMaterial, 2, this.secondMaterial);
               GameState.bag.refresh();
               PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
               pause(delayMs);
               secondResult = ItemSelector.getLastItem();
               verifySecondResult(secondResult);
               pause(delayMs);
               // Cleared so the next pass chains again only if its new first roll asks for it.
               needSecondCheck = false;
            }

            if(needThirdCheck && !aborted) {
            	PacketSender.getInstance().sendSelect(10, secondResult.id);
            	PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
               pause(delayMs);
               ItemSelector.setSlotState(this.firstMaterial, 3, this.secondMaterial);
               GameState.bag.refresh();
               PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
               pause(delayMs);
               thirdResult = ItemSelector.getLastItem();
               verifyThirdResult(thirdResult);
               pause(delayMs);
               needThirdCheck = false;
            }

            if(needFourthCheck && !aborted) {
            	PacketSender.getInstance().sendSelect(10, thirdResult.id);
            	PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
               pause(delayMs);
               ItemSelector.setSlotState(this.firstMaterial, 4, this.secondMaterial);
               GameState.bag.refresh();
               PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
               pause(delayMs);
               // result is reused for the fourth item.
               result = ItemSelector.getLastItem();
               verifyFourthResult(result);
               needFourthCheck = false;
            }

            // break exits the switch, and the while loop then rechecks its three conditions; a
            // thrown sleep is ignored and ends the pass the same way.
            try {
               Thread.sleep(delayMs);
               break;
            } catch (Exception e) {
            }
         }
      }
   }

   public static void reset() {
      stage = 0;
      // Restores the two labels that execute and describeState depend on.
      options = new String[]{"OFF", "ON"};
   }

   /**
    * Setting stage to 0 lets a running loop exit at its next check.
    */
   public static void clear() {
      stage = 0;
      // Leaves options null, and both execute and run read options.length. reset() must run before
      // either is used again.
      options = null;
      active = false;
   }

   /**
    * An interruption is printed and ignored, so the caller proceeds at once.
    */
   public static void pause(long delayMs) {
      try {
         Thread.sleep(delayMs);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
