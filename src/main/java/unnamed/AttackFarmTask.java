/*
 * Automates a chain of up to four rolls on an item. It stops when the result text shows "Giảm st
 * vật: 9%" or "Tăng tấn công: 9%", or when the game message contains "Không đủ nguyên". execute
 * toggles the static stage between 0 and 1, and when it turns on it starts this object as a
 * thread. run repeats passes: it sends the group setup, rolls once, and each verify method decides
 * whether the next chained roll follows by setting a needXCheck flag. All control state is static
 * and shared by every instance.
 */
package unnamed;

public final class AttackFarmTask extends Thread implements Action {

   /**
    * Index into options. execute wraps it into 0..options.length-1, so describeState can index
    * options directly.
    */
   public static int stage = 0;
   /**
    * Two labels, so stage is only ever 0 (stopped) or 1 (running), and run's loop also requires
    * stage < options.length.
    */
   public static String[] options = new String[] {"OFF", "ON"};
   /**
    * Sent as the value for command byte 3 in the setup for groups 1 to 3.
    */
   public int kind = 0; 
   /**
    * Sent with command byte 6 in the group setup.
    */
   public int gender;
   /**
    * Both materials are passed to ItemSelector.setSlotState on every roll, on either side of the
    * roll number 1 to 4.
    */
   public int firstMaterial;
   public int secondMaterial;
   /**
    * Chooses which setup run sends; only 1, 2 and 3 send anything.
    */
   public int group;
   /**
    * Sent with command byte 4 in the group setup.
    */
   public int tier;
   public static boolean active = false;
   /**
    * Chain flags: verifyFirstResult sets needSecondCheck, verifySecondResult sets needThirdCheck
    * and verifyThirdResult sets needFourthCheck, each only while stage is nonzero; run clears each
    * one after the roll it guards.
    */
   public static boolean needSecondCheck = false;
   public static boolean needThirdCheck = false;
   public static boolean needFourthCheck = false;
   /**
    * Set together with stage = 0 by any verify method that stops; run skips every later roll of
    * the current pass while it is true.
    */
   public static boolean aborted = false;
   /**
    * Milliseconds between steps. A full four-roll pass waits twelve times, so 12 × 300 = 3600 ms,
    * before any network time.
    */
   public static long delayMs = 300L;

   public static String describeState() {
      return (new StringBuffer("Giảm vật 9% - Tấn công 9%: ")).append(options[stage]).toString();
   }

   public AttackFarmTask(int kind, int gender, int firstMaterial, int secondMaterial, int group, int tier) {
      this.kind = kind;
      this.gender = gender;
      this.firstMaterial = firstMaterial;
      this.secondMaterial = secondMaterial;
      this.group = group;
      this.tier = tier;
   }

   /**
    * Wraps the counter: 0 becomes 1 and starts the thread, while 1 becomes 2, is wrapped to 0, and
    * the loop ends at its next check. Mid-pass, a stop only shows through the verify methods,
    * which set no further flag once stage is 0.
    */
   public final void execute() {
      ++stage;
      if(stage >= options.length) {
         stage = 0;
      }

      // Sets the menu's selected index to 3 on every toggle, whether turning on or off.
      GameClient.menu.selectedIndex = 3;
      if(stage == 1) {
         // rerollEnabled must be true for run's loop to enter; the flags and aborted are cleared
         // so leftovers from an earlier run cannot skip or force rolls.
         GameState.rerollEnabled = true;
         needSecondCheck = false;
         needThirdCheck = false;
         needFourthCheck = false;
         aborted = false;
         this.start();
      }

   }
   
   // Stops when resources run out or either wanted option shows up; otherwise asks for the next roll.
   public static void verifyFirstResult(Character result) {
      // A shortage only stops the chain; the option scan below still runs on the same result.
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      // text accumulates every entry from index 1 up to the current one, so each indexOf searches
      // all of them; element 0 is never examined.
      String text = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         // Entry text for the result's detail mode, then the value, then "%" for percentages; for
         // example, value 9 as a percentage makes the line end in "9%".
         String line = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         text = (new StringBuffer(String.valueOf(text))).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
         // Either target substring ends the chain: stage goes to 0, aborted blocks later rolls, a
         // message is shown, and break skips the remaining entries.
         if(text.indexOf("Giảm st vật: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Được rồi đó");
            break;
         }
      }

      // Only a task that is still running asks for the second roll; after either kind of stop,
      // stage is 0 and no flag is set.
      if(stage != 0) {
         needSecondCheck = true;
      }

   }

   /**
    * Same check as verifyFirstResult, applied to the second roll; on no match it requests the
    * third roll.
    */
   public static void verifySecondResult(Character result) {
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String text = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String line = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         text = (new StringBuffer(String.valueOf(text))).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
         if(text.indexOf("Giảm st vật: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1) {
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
    * Same check, applied to the third roll; on no match it sets needFourthCheck.
    */
   public static void verifyThirdResult(Character result) {
	   if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String text = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String line = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         text = (new StringBuffer(String.valueOf(text))).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
         if(text.indexOf("Giảm st vật: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1) {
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
    * Last link: the same check on the fourth roll, but it sets no flag, so the pass ends and the
    * next pass starts from roll 1.
    */
   public static void verifyFourthResult(Character result) {
	   if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String text = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String line = (new StringBuffer(String.valueOf(entry.getText(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         text = (new StringBuffer(String.valueOf(text))).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
         if(text.indexOf("Giảm st vật: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Được rồi đó");
            break;
         }
      }

   }
   
   public final void run() {
      Character result;

      // Keeps rolling until stage returns to 0 or GameState.rerollEnabled is cleared elsewhere.
      while(stage != 0 && stage < options.length && GameState.rerollEnabled) {
         // stage can only be 1 here, since the loop excludes 0 and any value at or above
         // options.length.
         switch(stage) {
         case 1:
            // needThirdCheck is set only by verifySecondResult, just after secondResult is read,
            // so the third block reads the result from the same pass; the same holds for
            // thirdResult and the fourth block.
            Character secondResult = null;
            Character thirdResult = null;
            // Groups 1 to 3 differ only in the value for command byte 5 (0, 1, 2). Any other group
            // skips setup but still rolls.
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
            // Roll number 1; the chained blocks below use 2, 3 and 4.
            ItemSelector.setSlotState(this.firstMaterial, 1, this.secondMaterial);
            // Refreshed before sending so the item count sent, cast to short, matches the current
            // bag.
            GameState.bag.refresh();
            PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
            pause(delayMs);
            // Read after a pause as ItemSelector's last item; verifyFirstResult then decides
            // whether the chain continues.
            result = ItemSelector.getLastItem();
            verifyFirstResult(result);
            pause(delayMs);
            if(needSecondCheck && !aborted) {
            	// Each chained roll first selects the previous result by id and sends command
            	// -502, then rolls again.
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
               // Cleared so the next pass chains again only if its own first roll asks for it.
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
               // result is reused here, so after this block it holds the fourth item, not the
               // first.
               result = ItemSelector.getLastItem();
               verifyFourthResult(result);
               needFourthCheck = false;
            }

            // break leaves the switch, not the while, so the loop rechecks stage and
            // rerollEnabled. A thrown sleep is swallowed and falls out of the switch the same way.
            try {
               Thread.sleep(delayMs);
               break;
            } catch (Exception e) {
            }
         }
      }
   }


   /**
    * Undoes clear, so that describeState and execute can index options again.
    */
   public static void reset() {
      stage = 0;
      options = new String[]{"OFF", "ON"};
   }

   /**
    * Setting stage to 0 makes a running loop exit at its next check; active is also cleared.
    */
   public static void clear() {
      stage = 0;
      // Leaves options null. execute and run read options.length, so reset() must be called first.
      options = null;
      active = false;
   }

   /**
    * An interruption is printed and swallowed, so the caller goes on at once to its next step.
    */
   public static void pause(long delayMs) {
      try {
         Thread.sleep(delayMs);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
