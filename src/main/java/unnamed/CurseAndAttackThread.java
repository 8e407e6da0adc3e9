/*
 * Runs a background loop, switched on and off from a menu, that repeats up to four numbered item
 * steps and stops once an option line of the resulting item contains "Giảm st ma: 9%" or "Tăng tấn
 * công: 9%". execute flips the shared static state and starts the thread when it turns on. run
 * then sends a group-dependent set of option packets, applies step 1 through ItemSelector, and
 * reads the last item with a check method. Each check method either sets a static phase flag that
 * lets the next step run, or sets state to 0 and stopped to true, which ends the loop. Every field
 * except the five constructor values is static, so all instances share one switch and one set of
 * flags.
 */
package unnamed;

public final class CurseAndAttackThread extends Thread implements Action
{

	/**
	 * Index into labels, where 0 means off and 1 means on. The while condition in run reads it
	 * before every pass, so setting it to 0 from any thread ends the loop once the current pass
	 * finishes.
	 */
	public static int state;
	public static String[] labels;
	/**
	 * Cleared by clearState; no other code in this class sets it.
	 */
	public static boolean hasStarted;
	/**
	 * Per-instance inputs. kind and tier go into the option packets, group chooses which packets
	 * are sent, and the two material values are passed to ItemSelector.setSlotState at every step.
	 */
	public int kind,firstMaterial,secondMaterial,group,tier;
	/**
	 * These flags link the check methods to run. A check sets its flag only when state is still
	 * nonzero after its scan, and run clears the flag after the step it allowed, so each flag
	 * lasts for one step.
	 */
	public static boolean phaseOneDone;
	public static boolean phaseTwoDone;
	public static boolean phaseThreeDone;
	/**
	 * Set together with state = 0 whenever a check ends the work. run tests it before each later
	 * step, so the rest of the current pass is skipped.
	 */
	public static boolean stopped;
	/**
	 * Pause used between steps. A pass through all four steps sleeps twelve times, 12 × 300 = 3600
	 * ms, while a pass that ends after step one sleeps four times, 1200 ms.
	 */
	public static long delayMs;

	static
	{
		CurseAndAttackThread.state = 0;
		CurseAndAttackThread.labels = new String[] { "OFF", "ON" };
		CurseAndAttackThread.delayMs = 300L;
	}

	public static String getTitle()
	{
		// With state 1 this ends in ": ON". labels must be non-null and state must be within its
		// bounds, or this throws.
		return new StringBuffer().append("Giảm ma 9% or Tấn công 9%: ").append(CurseAndAttackThread.labels[CurseAndAttackThread.state]).toString();
	}


	
	/**
	 * Only stores the values; nothing is sent until execute turns the switch on and starts the
	 * thread.
	 */
	public CurseAndAttackThread(int kind, int firstMaterial, int secondMaterial, int group, int tier)
	{
		super();
		this.kind = kind;
		this.firstMaterial = firstMaterial;
		this.secondMaterial = secondMaterial;
		this.group = group;
		this.tier = tier;
	}
	

	@Override
    public final void execute()
	{
		// Toggle: 0 becomes 1, and 1 becomes 2, which the check below wraps back to 0, so repeated
		// calls alternate between off and on.
		CurseAndAttackThread.state = (byte)(CurseAndAttackThread.state + 1);
		if (CurseAndAttackThread.state >= CurseAndAttackThread.labels.length) 
		{
			CurseAndAttackThread.state = 0;
		}
		// Runs on both the on and the off path.
		GameClient.menu.selectedIndex = 3;
		if (CurseAndAttackThread.state == 1) 
		{
			GameState.rerollEnabled = true;
			CurseAndAttackThread.phaseOneDone = false;
			CurseAndAttackThread.phaseTwoDone = false;
			CurseAndAttackThread.phaseThreeDone = false;
			CurseAndAttackThread.stopped = false;
			// Thread.start may run only once per Thread object, so turning the feature on again
			// needs a new instance. The flags are reset first so the first pass begins at step
			// one.
			this.start();
		}
	}
	
	/**
	 * Decides whether step two runs. Options are read from index 1, so the entry at index 0 is
	 * never checked. Each formatted line is appended to text, and the target strings are searched
	 * in the joined text.
	 */
	public static void checkPhaseOne(Character item)
	{
		// A "Không đủ nguyên" message turns the switch off. Because state is then 0, the phase
		// flag at the end stays false.
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseAndAttackThread.state = 0;
			CurseAndAttackThread.stopped = true;
		}
			
			String text = "";
			int i = 1;
			for (int size = item.options.size(); i < size; ++i) 
			{
				ReportEntry entry = (ReportEntry)item.options.elementAt(i);
				String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
				text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
				if (text.indexOf("Giảm st ma: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1)
				{
					CurseAndAttackThread.state = 0;
					CurseAndAttackThread.stopped = true;
					GameClient.showMessage("Được rồi đó");
					break;
				}
				
			}
			// state is still 1 here only when no target string was found, and that lets run go on
			// to step two.
			if (CurseAndAttackThread.state != 0) 
			{
				CurseAndAttackThread.phaseOneDone = true;
			}
		
	}
	
	/**
	 * Same scan as checkPhaseOne, but a pass with no match sets phaseTwoDone, which lets step
	 * three run.
	 */
	public static void checkPhaseTwo(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseAndAttackThread.state = 0;
			CurseAndAttackThread.stopped = true;
		}

		String text = "";
		int i = 1;
		for (int size = item.options.size(); i < size; ++i) 
		{
			ReportEntry entry = (ReportEntry)item.options.elementAt(i);
			String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
			if (text.indexOf("Giảm st ma: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1)
			{
				CurseAndAttackThread.state = 0;
				CurseAndAttackThread.stopped = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}

		}
		if (CurseAndAttackThread.state != 0) 
		{
			CurseAndAttackThread.phaseTwoDone = true;
		}
		
	}
	
	/**
	 * Same scan again; a pass with no match sets phaseThreeDone, which lets step four run.
	 */
	public static void checkPhaseThree(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseAndAttackThread.state = 0;
			CurseAndAttackThread.stopped = true;
		}
		String text = "";
		int i = 1;
		for (int size = item.options.size(); i < size; ++i) 
		{
			ReportEntry entry = (ReportEntry)item.options.elementAt(i);
			String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
			if (text.indexOf("Giảm st ma: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1)
			{
				CurseAndAttackThread.state = 0;
				CurseAndAttackThread.stopped = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
			
		}
		if (CurseAndAttackThread.state != 0) 
		{
			CurseAndAttackThread.phaseThreeDone = true;
		}
		
	}
	
	/**
	 * Last check of a pass. It sets no flag, so when nothing matches, the next pass of run starts
	 * again from the group packets and step one.
	 */
	public static void checkPhaseFour(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseAndAttackThread.state = 0;
			CurseAndAttackThread.stopped = true;
		}

		String text = "";
		int i = 1;
		for (int size = item.options.size(); i < size; ++i) 
		{
			ReportEntry entry = (ReportEntry)item.options.elementAt(i);
			String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
			if (text.indexOf("Giảm st ma: 9%") != -1 || text.indexOf("Tăng tấn công: 9%") != -1)
			{
				CurseAndAttackThread.state = 0;
				CurseAndAttackThread.stopped = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
			
		}
		
	}

	@Override
    public final void run()
	{
		// Any of three conditions ends the loop: state set to 0 by a check or a caller, state out
		// of range, or GameState.rerollEnabled turned off.
		while (CurseAndAttackThread.state != 0 && CurseAndAttackThread.state < CurseAndAttackThread.labels.length && GameState.rerollEnabled)
        {

			// Only state 1 has a case; with two labels, the loop condition already rules out every
			// other value.
			switch (CurseAndAttackThread.state)
			{
				case 1: // bat dau
				{                            
					// Both start as null on each pass, and each later step reads only the value
					// set by the step just before it.
					Character result = null;
					Character secondResult = null;
					// Only groups 1 to 6 send anything; group 1 uses other sub-codes than 2 to 6.
					switch (group)
					{
						case 1:
							PacketSender.getInstance().sendOption(-8, (byte)1, kind);
							PacketSender.getInstance().sendOption(-8, (byte)2, 3);
							PacketSender.getInstance().sendOption(-8, (byte)11, 2);
							break;	
						// Groups 2 to 6 differ only in the value sent with sub-code 5, which is
						// group + 1. For example, group 4 sends 5.
						case 2:
							PacketSender.getInstance().sendOption(-8, (byte)3, kind);
							PacketSender.getInstance().sendOption(-8, (byte)4, tier);
							PacketSender.getInstance().sendOption(-8, (byte)5, 3);
							PacketSender.getInstance().sendOption(-8, (byte)6, 3);
							PacketSender.getInstance().sendOption(-8, (byte)11, 2);
							break;
						case 3:
							PacketSender.getInstance().sendOption(-8, (byte)3, kind);
							PacketSender.getInstance().sendOption(-8, (byte)4, tier);
							PacketSender.getInstance().sendOption(-8, (byte)5, 4);
							PacketSender.getInstance().sendOption(-8, (byte)6, 3);
							PacketSender.getInstance().sendOption(-8, (byte)11, 2);
							break;
						case 4:
							PacketSender.getInstance().sendOption(-8, (byte)3, kind);
							PacketSender.getInstance().sendOption(-8, (byte)4, tier);
							PacketSender.getInstance().sendOption(-8, (byte)5, 5);
							PacketSender.getInstance().sendOption(-8, (byte)6, 3);
							PacketSender.getInstance().sendOption(-8, (byte)11, 2);
							break;
						case 5:
							PacketSender.getInstance().sendOption(-8, (byte)3, kind);
							PacketSender.getInstance().sendOption(-8, (byte)4, tier);
							PacketSender.getInstance().sendOption(-8, (byte)5, 6);
							PacketSender.getInstance().sendOption(-8, (byte)6, 3);
							PacketSender.getInstance().sendOption(-8, (byte)11, 2);
							break;
						case 6:
							PacketSender.getInstance().sendOption(-8, (byte)3, kind);
							PacketSender.getInstance().sendOption(-8, (byte)4, tier);
							PacketSender.getInstance().sendOption(-8, (byte)5, 7);
							PacketSender.getInstance().sendOption(-8, (byte)6, 3);
							PacketSender.getInstance().sendOption(-8, (byte)11, 2);
							break;
					}
					sleepMs(delayMs);
					// Each step passes its own number, 1 to 4, between the two material values.
					// The bag is refreshed first so that the count sent next matches its current
					// size.
					ItemSelector.setSlotState(firstMaterial,1, secondMaterial);
					GameState.bag.refresh();
					PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
					sleepMs(delayMs);
					
					// checkPhaseOne inspects this item, and if it passes, step two sends this
					// item's id.
					result = ItemSelector.getLastItem();
					checkPhaseOne(result);//xem % de dung lai/ chay tiep
					sleepMs(delayMs);
					if (CurseAndAttackThread.phaseOneDone && !CurseAndAttackThread.stopped) // neu lan 1 xong
					{
						
						PacketSender.getInstance().sendRequest(10, result.id);
						PacketSender.getInstance().sendOption(-502, (byte)0, 2);
						sleepMs(delayMs);
						ItemSelector.setSlotState(firstMaterial, 2,secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						sleepMs(delayMs);
						secondResult = ItemSelector.getLastItem();
						checkPhaseTwo(secondResult);//xem % se dung lai/ tiep tuc
						sleepMs(delayMs);
						// Cleared so the flag cannot carry into the next pass; checkPhaseOne sets
						// it again whenever step one passes.
						phaseOneDone = false;
					}
					if (CurseAndAttackThread.phaseTwoDone && !CurseAndAttackThread.stopped) //neu 2 xong se clic tiep
					{
						// Safe to dereference only because phaseTwoDone is set solely in the block
						// above, which also assigns secondResult.
						PacketSender.getInstance().sendRequest(10, secondResult.id);
						PacketSender.getInstance().sendOption(-502, (byte)0, 2);
						sleepMs(delayMs);
						ItemSelector.setSlotState(firstMaterial, 3,secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						sleepMs(delayMs);
						result = ItemSelector.getLastItem();
						checkPhaseThree(result);//xem % se dung lai / tiep
						sleepMs(delayMs);
						phaseTwoDone = false;
					}
					if (CurseAndAttackThread.phaseThreeDone && !CurseAndAttackThread.stopped) //neu 3 xong se clic tiep 
					{
						// Refers to the result returned by phase three, not the one from phase
						// one.
						PacketSender.getInstance().sendRequest(10, result.id);
						PacketSender.getInstance().sendOption(-502, (byte)0, 2);
						sleepMs(delayMs);
						ItemSelector.setSlotState(firstMaterial, 4,secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						sleepMs(delayMs);
						// checkPhaseFour sets no flag, and phaseThreeDone is cleared here, so the
						// next pass goes back to step one.
						checkPhaseFour(ItemSelector.getLastItem());
						phaseThreeDone = false;
					}				
					// Unlike sleepMs, this pause swallows any exception without printing it.
					try 
					{
						sleep(delayMs);
					}
					catch (Exception ex)
					{
					}
					break;
				}
			}
        }
	}
	
	/**
	 * Restores state and labels after clearState, but leaves hasStarted unchanged.
	 */
	public static void resetState()
	{
		CurseAndAttackThread.state = 0;
		CurseAndAttackThread.labels = new String[] { "OFF", "ON" };
	}
	/**
	 * Sets labels to null; getTitle and execute then fail until resetState restores them.
	 */
	public static void clearState()
	{
		CurseAndAttackThread.state = 0;
		CurseAndAttackThread.labels = null;
		CurseAndAttackThread.hasStarted = false;
	}
	//=========sleep===========
	public static void sleepMs(long ms)
	{
		try
		{
			sleep(ms);
		}
		catch(InterruptedException ex)
		{
			// The interrupt is printed and ignored, so interrupting the thread does not stop run.
			// Only state or GameState.rerollEnabled can end it.
			ex.printStackTrace();
		}
	}
}
