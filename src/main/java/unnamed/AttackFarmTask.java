package unnamed;

/**
 * Same reroll cycle as FarmTask, but it stops when either a "9%" physical reduction or a "9%"
 * attack increase option appears. Its state is static and kept apart from FarmTask.
 */
public final class AttackFarmTask extends Thread implements Action {

   /**
    * Index into options. perform wraps it into 0..options.length-1, so describeState can index
    * options directly.
    */
   public static int stage = 0;
   public static String[] options = new String[] {"OFF", "ON"};
   public int target = 0; 
   public int itemId;
   public int mapId;
   public int zone;
   public int mode;
   public int slot;
   public static boolean active = false;
   public static boolean needSecondCheck = false;
   public static boolean needThirdCheck = false;
   public static boolean needFourthCheck = false;
   public static boolean aborted = false;
   public static long delayMs = 300L;

   public static String describeState() {
      return (new StringBuffer("Giảm vật 9% - Tấn công 9%: ")).append(options[stage]).toString();
   }

   public AttackFarmTask(int target, int itemId, int mapId, int zone, int mode, int slot) {
      this.target = target;
      this.itemId = itemId;
      this.mapId = mapId;
      this.zone = zone;
      this.mode = mode;
      this.slot = slot;
   }

   public final void execute() {
      // With two options the stage cycles 0 -> 1 -> 0. options must be non-null, so reset() has to
      // follow clear().
      ++stage;
      if(stage >= options.length) {
         stage = 0;
      }

      GameClient.menu.selectedIndex = 3;
      // Only the switch to ON clears the flags from the last run and starts the thread. Switching
      // OFF sets stage to 0, which ends the loop in run().
      if(stage == 1) {
         GameState.paused = true;
         needSecondCheck = false;
         needThirdCheck = false;
         needFourthCheck = false;
         aborted = false;
         this.start();
      }

   }
   
   // Stops when resources run out or either wanted option shows up; otherwise asks for the next roll.
   public static void verifyFirstResult(Character result) {
      // The out-of-resources check does not return. The scan still runs, and the stage test below
      // keeps the next roll from being armed.
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String message = "";
      int size = result.options.size();

      // Index 0 is skipped. The text builds up across entries, and either wanted option stops the
      // task at the first hit.
      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String report = (new StringBuffer(String.valueOf(entry.text(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(String.valueOf(message))).append(Character.formatOption(report, String.valueOf(entry.text(false)))).toString();
         if(message.indexOf("Giảm st vật: 9%") != -1 || message.indexOf("Tăng tấn công: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Được rồi đó");
            break;
         }
      }

      // Only an unmatched, unaborted roll lets run() go on to the second roll.
      if(stage != 0) {
         needSecondCheck = true;
      }

   }

   public static void verifySecondResult(Character result) {
      if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String message = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String report = (new StringBuffer(String.valueOf(entry.text(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(String.valueOf(message))).append(Character.formatOption(report, String.valueOf(entry.text(false)))).toString();
         if(message.indexOf("Giảm st vật: 9%") != -1 || message.indexOf("Tăng tấn công: 9%") != -1) {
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

   public static void verifyThirdResult(Character result) {
	   if(GameState.message.indexOf("Không đủ nguyên") != -1) {
         stage = 0;
         aborted = true;
      }

      String message = "";
      int size = result.options.size();

      for(int i = 1; i < size; ++i) {
         ReportEntry entry = (ReportEntry)result.options.elementAt(i);
         String report = (new StringBuffer(String.valueOf(entry.text(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(String.valueOf(message))).append(Character.formatOption(report, String.valueOf(entry.text(false)))).toString();
         if(message.indexOf("Giảm st vật: 9%") != -1 || message.indexOf("Tăng tấn công: 9%") != -1) {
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
    * Ends a cycle and arms no flag, so the next pass of run() begins again at the first roll.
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
         String report = (new StringBuffer(String.valueOf(entry.text(result.detailed)))).append(entry.getValue()).append(entry.isPercent()?"%":"").toString();
         message = (new StringBuffer(String.valueOf(message))).append(Character.formatOption(report, String.valueOf(entry.text(false)))).toString();
         if(message.indexOf("Giảm st vật: 9%") != -1 || message.indexOf("Tăng tấn công: 9%") != -1) {
            stage = 0;
            aborted = true;
            GameClient.showMessage("Được rồi đó");
            break;
         }
      }

   }
   
   public final void run() {
      Character tmpChar;

      // Keeps rolling until stage returns to 0 or GameState.paused is cleared elsewhere.
      while(stage != 0 && stage < options.length && GameState.paused) {
         switch(stage) {
         case 1:
            Character secondResult = null;
            Character thirdResult = null;
            // Modes 1 to 3 differ only in the value for command byte 5 (0, 1, 2). Any other mode
            // skips setup but still rolls.
            switch(this.mode) {
            case 1:
            	PacketSender.getInstance().sendCommand(-8, (byte)3, this.target);
            	PacketSender.getInstance().sendCommand(-8, (byte)4, this.slot);
            	PacketSender.getInstance().sendCommand(-8, (byte)5, 0);
            	PacketSender.getInstance().sendCommand(-8, (byte)6, this.itemId);
            	PacketSender.getInstance().sendCommand(-8, (byte)11, 2);
               break;
            case 2:
            	PacketSender.getInstance().sendCommand(-8, (byte)3, this.target);
            	PacketSender.getInstance().sendCommand(-8, (byte)4, this.slot);
            	PacketSender.getInstance().sendCommand(-8, (byte)5, 1);
            	PacketSender.getInstance().sendCommand(-8, (byte)6, this.itemId);
            	PacketSender.getInstance().sendCommand(-8, (byte)11, 2);
               break;
            case 3:
            	PacketSender.getInstance().sendCommand(-8, (byte)3, this.target);
            	PacketSender.getInstance().sendCommand(-8, (byte)4, this.slot);
            	PacketSender.getInstance().sendCommand(-8, (byte)5, 2);
            	PacketSender.getInstance().sendCommand(-8, (byte)6, this.itemId);
            	PacketSender.getInstance().sendCommand(-8, (byte)11, 2);
            }

            // Each roll: set the slot state, send the bag, read the result and check it.
            pause(delayMs);
            ItemSelector.setSlotState(this.mapId, 1, this.zone);
            GameState.bag.refresh();
            PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEM_LIST, GameState.slotData);
            pause(delayMs);
            tmpChar = ItemSelector.getLastSkill();
            verifyFirstResult(tmpChar);
            pause(delayMs);
            // Each later roll selects the item from the previous roll, so it runs only when that
            // roll armed its flag.
            if(needSecondCheck && !aborted) {
            	PacketSender.getInstance().sendSelect(10, tmpChar.id);
            	PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
               pause(delayMs);
               ItemSelector.setSlotState(this.mapId, 2, this.zone);
               GameState.bag.refresh();
               PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEM_LIST, GameState.slotData);
               pause(delayMs);
               secondResult = ItemSelector.getLastSkill();
               verifySecondResult(secondResult);
               pause(delayMs);
               needSecondCheck = false;
            }

            // Uses secondResult from the block above. Its flag is armed only after that block ran
            // in this pass.
            if(needThirdCheck && !aborted) {
            	PacketSender.getInstance().sendSelect(10, secondResult.id);
            	PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
               pause(delayMs);
               ItemSelector.setSlotState(this.mapId, 3, this.zone);
               GameState.bag.refresh();
               PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEM_LIST, GameState.slotData);
               pause(delayMs);
               thirdResult = ItemSelector.getLastSkill();
               verifyThirdResult(thirdResult);
               pause(delayMs);
               needThirdCheck = false;
            }

            if(needFourthCheck && !aborted) {
            	PacketSender.getInstance().sendSelect(10, thirdResult.id);
            	PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
               pause(delayMs);
               ItemSelector.setSlotState(this.mapId, 4, this.zone);
               GameState.bag.refresh();
               PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEM_LIST, GameState.slotData);
               pause(delayMs);
               tmpChar = ItemSelector.getLastSkill();
               verifyFourthResult(tmpChar);
               needFourthCheck = false;
            }

            // This break exits the inner switch only, so the while loop begins another cycle after
            // the delay.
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
      options = new String[]{"OFF", "ON"};
   }

   public static void clear() {
      stage = 0;
      // Leaves options null. perform and run read options.length, so reset() must be called first.
      options = null;
      active = false;
   }

   public static void pause(long delayMs) {
      try {
         Thread.sleep(delayMs);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
