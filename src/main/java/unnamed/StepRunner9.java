package unnamed;

/**
 * Runs repeated rounds of up to four tries on one item slot on its own thread. After each try it
 * reads the result and stops once the exact 9% attack line appears. All state except the
 * constructor values is static and shared by every instance.
 */
public final class StepRunner9 extends Thread implements Action{

    /**
     * Index into stageNames: 0 is off and 1 is running. run() keeps looping only while this stays
     * 1.
     */
    public static int stage;

    public static String[] stageNames;

    public static boolean pending;
    
    public static boolean needSecond;
    
    public static boolean needThird;
    
    public static boolean needFourth;
    
    /**
     * Set when a check ends the run, so later tries in the same round are skipped. It is cleared
     * only when execute() turns the run on.
     */
    public static boolean aborted;
    
    /**
     * At 300 ms, a full round of four tries waits 900 + 900 + 900 + 600 + 300 = 3600 ms.
     */
    public static long sleepMillis;

    public int kind;
    public int gender;
    public int firstMaterial;
    public int secondMaterial;
    public int group;
    public int tier;

    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;
    
    static {
        stage = 0;
        stageNames = new String[] {
            "OFF", "ON"
        };
        sleepMillis = 300L;
    }
    
    /**
     * Throws once clear() has nulled stageNames, until reset() runs.
     */
    public static String describeStage()
    {
        return (new StringBuffer()).append("Tấn công 9%:").append(stageNames[stage]).toString();
    }

    public StepRunner9(int kind, int gender, int firstMaterial, int secondMaterial, int group, int tier)
    {
        this.kind = kind;
        this.gender = gender;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    /**
     * Toggles between OFF and ON. Only the switch to ON clears the flags and starts the thread.
     */
    public final void execute()
    {
        stage++;
        if(stage >= stageNames.length)
            stage = 0;
        GameClient.menu.selectedIndex = 3;
        if(stage == 1)
        {
        	GameState.rerollEnabled = true;
        	needSecond = false;
        	needThird = false;
        	needFourth = false;
        	aborted = false;
            // A fresh thread on this object, so the same instance can be turned on again.
            worker = new Thread(this);
            worker.start();
        }
        
    }

    // Stops the run once the wanted bonus shows up in the entries
    public static void checkFirstStage(Character skill)
    {
    	// The not-enough-resources message stops the run. The entries are still scanned, but with
    	// stage at 0 no further try is flagged.
    	if (GameState.message.indexOf("Không đủ nguyên") != -1)
        {
        	stage = 0;
        	aborted = true;
        }
    	String report = "";
    	int size = skill.options.size();
        // Entry 0 is skipped. report accumulates, so a match in any earlier entry still counts.
        for(int j = 1; j < size; j++)
        {
	        ReportEntry entry = (ReportEntry)skill.options.elementAt(j);
	        report = report + Character.formatOption((new StringBuffer()).append(entry.getText(skill.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString(), String.valueOf(entry.getText(false)));
	        // Only this exact text matches, so other attack percentages keep the run going.
	        if(report.indexOf("Tăng tấn công: 9%") != -1)
	        {
	        	stage = 0;
	        	aborted = true;
	        	GameClient.showMessage("Được rồi đó");
	        	break;
	        }
        }
        
    	// The next try is flagged only while the run is still on.
    	if (stage != 0)
    	{
    		needSecond = true;
    	}
    }
    
    public static void checkSecondStage(Character skill)
    {
    	if (GameState.message.indexOf("Không đủ nguyên") != -1)
        {
        	stage = 0;
        	aborted = true;
        }
    	String report = "";
    	int size = skill.options.size();
        for(int j = 1; j < size; j++)
        {
	        ReportEntry entry = (ReportEntry)skill.options.elementAt(j);
	        report = report + Character.formatOption((new StringBuffer()).append(entry.getText(skill.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString(), String.valueOf(entry.getText(false)));
	        if(report.indexOf("Tăng tấn công: 9%") != -1)
	        {
	        	stage = 0;
	        	aborted = true;
	        	GameClient.showMessage("Được rồi đó");
	        	break;
	        }
        }
        
    	if (stage != 0)
    	{
    		needThird = true;
    	}
    }
    
    public static void checkThirdStage(Character skill)
    {
    	if (GameState.message.indexOf("Không đủ nguyên") != -1)
        {
        	stage = 0;
        	aborted = true;
        }
    	String report = "";
    	int size = skill.options.size();
        for(int j = 1; j < size; j++)
        {
	        ReportEntry entry = (ReportEntry)skill.options.elementAt(j);
	        report = report + Character.formatOption((new StringBuffer()).append(entry.getText(skill.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString(), String.valueOf(entry.getText(false)));
	        if(report.indexOf("Tăng tấn công: 9%") != -1)
	        {
	        	stage = 0;
	        	aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
	        }
        }
        
    	if (stage != 0)
    	{
    		needFourth = true;
    	}
    }
    
    /**
     * Sets no follow-up flag. The round ends and the while loop starts a new round from the first
     * try.
     */
    public static void checkFourthStage(Character skill)
    {
    	if (GameState.message.indexOf("Không đủ nguyên") != -1)
        {
        	stage = 0;
        	aborted = true;
        }
    	String report = "";
    	int size = skill.options.size();
        for(int j = 1; j < size; j++)
        {
	        ReportEntry entry = (ReportEntry)skill.options.elementAt(j);
	        report = report + Character.formatOption((new StringBuffer()).append(entry.getText(skill.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString(), String.valueOf(entry.getText(false)));
	        if(report.indexOf("Tăng tấn công: 9%") != -1)
	        {
	        	stage = 0;
	        	aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
	        }
        }
    }
    
    public final void run()
    {
    	// Re-checked once per round. Clearing stage or GameState.rerollEnabled from elsewhere, or a later
    	// switch-on starting another worker, ends the thread after the current round.
    	while (stage != 0 && stage < stageNames.length && GameState.rerollEnabled && Thread.currentThread() == worker)
        {
            switch(stage)
            {
            case 1: 
            	 Character skillB = null;
                 Character skillC = null;
                
            	// Groups 1 to 3 send type 0 to 2. Any other group skips these setup commands.
            	switch (group)
            	{
            	case 1:
            		PacketSender.getInstance().sendCommand(-8, (byte)3, kind);
            		PacketSender.getInstance().sendCommand(-8, (byte)4, tier);
            		PacketSender.getInstance().sendCommand(-8, (byte)5, 0); //type
            		PacketSender.getInstance().sendCommand(-8, (byte)6, gender);
            		PacketSender.getInstance().sendCommand(-8, (byte)11,  2);
            		break;
            	case 2://chi huy
            		PacketSender.getInstance().sendCommand(-8, (byte)3, kind);
            		PacketSender.getInstance().sendCommand(-8, (byte)4, tier);
            		PacketSender.getInstance().sendCommand(-8, (byte)5, 1); //type
            		PacketSender.getInstance().sendCommand(-8, (byte)6, gender);
            		PacketSender.getInstance().sendCommand(-8, (byte)11,  2);
            		break;
            	case 3://so tri
            		PacketSender.getInstance().sendCommand(-8, (byte)3, kind);
            		PacketSender.getInstance().sendCommand(-8, (byte)4, tier);
            		PacketSender.getInstance().sendCommand(-8, (byte)5, 2); //type
            		PacketSender.getInstance().sendCommand(-8, (byte)6, gender);
            		PacketSender.getInstance().sendCommand(-8, (byte)11,  2);
            		break;
            	}
            	 pause(sleepMillis);
                 // The second argument is the try number, 1 to 4.
                 ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
                 GameState.bag.refresh();
                 PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                 pause(sleepMillis);
                 // The pause before this line gives the result time to arrive before it is read.
                 Character skillA = ItemSelector.getLastItem();
                 checkFirstStage(skillA);
                 pause(sleepMillis);
                 //stage 2
                 if (needSecond && !aborted)
                 {
                 	// Each later try builds on the skill read by the previous try.
                 	PacketSender.getInstance().sendRequest(10, skillA.id);
                 	PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
                 	pause(sleepMillis);
                	 ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
                	 GameState.bag.refresh();
                     PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                	 pause(sleepMillis);
                	 skillB = ItemSelector.getLastItem();
                	 checkSecondStage(skillB);
                	 pause(sleepMillis);
                	 needSecond = false;
                 }
                 //stage 3
                 if (needThird && !aborted)
                 {
                	 // skillB is not null here, because needThird is set only by checkSecondStage
                	 // after skillB was read.
                	 PacketSender.getInstance().sendRequest(10, skillB.id);
                	 PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
                	 pause(sleepMillis);
                	 ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
                	 GameState.bag.refresh();
                     PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                	 pause(sleepMillis);
                	 skillC = ItemSelector.getLastItem();
                	 checkThirdStage(skillC);
                	 pause(sleepMillis);
                	 needThird = false;
                 }
               //stage 4
                 if (needFourth && !aborted)
                 {
                	 PacketSender.getInstance().sendRequest(10, skillC.id);
                	 PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
                	 pause(sleepMillis);
                	 ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
                	 GameState.bag.refresh();
                     PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                	 pause(sleepMillis);
                	 Character skillD = ItemSelector.getLastItem();
                	 checkFourthStage(skillD);
                	 needFourth = false;
                 }
                 
                try
                {
                    Thread.sleep(sleepMillis);
                }
                catch(Exception e)
                {
                    // This break leaves only the switch, so the while condition decides whether to
                    // continue.
                    break;
                }
                break;
            
            }
        }
    }

    public static void reset()
    {
        stage = 0;
        stageNames = (new String[] {
            "OFF", "ON"
        });
    }

    /**
     * After this, describeStage() and execute() fail until reset() restores stageNames.
     */
    public static void clear()
    {
        stage = 0;
        stageNames = null;
        pending = false;
    }

    /**
     * Swallows interruption, so interrupting the thread does not cut a round short.
     */
    public static void pause(long millis)
    {
        try
        {
            Thread.sleep(millis);
            return;
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}
