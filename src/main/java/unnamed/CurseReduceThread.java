/*
 * Works like CurseAndAttackThread but has its own static switch, flags and delay, and every check
 * looks only for "Giảm st ma: 9%". execute flips state and starts the thread when it turns on. run
 * sends option packets chosen by group, then goes through up to four item steps. After each step,
 * a check method either sets the phase flag that lets the next step run, or sets state to 0 and
 * stopped to true. Because these fields are static, all instances of this class share one switch
 * and one set of flags, apart from the other class's.
 */
package unnamed;

/**
 * Toggle-driven worker that keeps re-running a fixed item sequence until an option line reads
 * "Giảm st ma: 9%", a "Không đủ nguyên" message appears, or GameState.rerollEnabled is cleared.
 */
public final class CurseReduceThread extends Thread implements Action
{

	/**
	 * 0 is off and 1 is on, and it doubles as the index into labels. Setting it to 0 from another
	 * thread ends run after the current pass.
	 */
	public static int state;
	public static String[] labels;
	public static boolean hasStarted;
	/**
	 * Per-instance settings. group chooses the packet set, kind and tier are sent inside it, and
	 * both materials go to every setSlotState call.
	 */
	public int kind,firstMaterial,secondMaterial,group,tier;
	/**
	 * Each flag is set by the matching check method when no target was found and state is still 1,
	 * and run clears it after using it, so it gates exactly one following step.
	 */
	public static boolean phaseOneDone;
	public static boolean phaseTwoDone;
	public static boolean phaseThreeDone;
	/**
	 * Raised along with state = 0; run tests it before steps two to four, so the remaining steps
	 * of the pass do not run.
	 */
	public static boolean stopped;
	/**
	 * Every pause in run uses this value. With 300 ms, a pass that stops after step one takes four
	 * sleeps, 1200 ms, and a pass through all four steps takes twelve, 3600 ms.
	 */
	public static long delayMs;

	static 
	{
		CurseReduceThread.state = 0;
		CurseReduceThread.labels = new String[] { "OFF", "ON" };
		CurseReduceThread.delayMs = 300L;
	}

	public static String getTitle()
	{
		// Indexes labels with state, so with state 0 the text ends in "OFF".
		return new StringBuffer().append("Giảm ma 9% : ").append(CurseReduceThread.labels[CurseReduceThread.state]).toString();
	}


	
	/**
	 * Only records the settings; the thread starts later, from execute.
	 */
	public CurseReduceThread(int kind, int firstMaterial, int secondMaterial, int group, int tier)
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
		// The byte cast and the wrap below make the values cycle 0 → 1 → 0, since labels has two
		// entries.
		CurseReduceThread.state = (byte)(CurseReduceThread.state + 1);
		if (CurseReduceThread.state >= CurseReduceThread.labels.length) 
		{
			CurseReduceThread.state = 0;
		}
		GameClient.menu.selectedIndex = 3;
		// Only the off-to-on change resets the flags and starts the thread. Turning it off just
		// leaves state at 0 for run to notice.
		if (CurseReduceThread.state == 1) 
		{
			GameState.rerollEnabled = true;
			CurseReduceThread.phaseOneDone = false;
			CurseReduceThread.phaseTwoDone = false;
			CurseReduceThread.phaseThreeDone = false;
			CurseReduceThread.stopped = false;
			// A Thread object can be started only once, so a fresh instance is needed for each
			// time the switch turns on.
			this.start();
		}
	}
	
	/**
	 * Joins the formatted option lines from index 1 onward and stops at the first point where the
	 * joined text contains "Giảm st ma: 9%". The entry at index 0 is never read.
	 */
	public static void checkPhaseOne(Character item)
	{
		// This message check runs before the scan. When it matches, state is 0, so phaseOneDone is
		// not set even if the scan finds nothing.
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseReduceThread.state = 0;
			CurseReduceThread.stopped = true;
		}
			
			String text = "";
			int i = 1;
			for (int size = item.options.size(); i < size; ++i) 
			{
				ReportEntry entry = (ReportEntry)item.options.elementAt(i);
				String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
				text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
				if (text.indexOf("Giảm st ma: 9%") != -1)
				{
					CurseReduceThread.state = 0;
					CurseReduceThread.stopped = true;
					GameClient.showMessage("Được rồi đó");
					break;
				}
				
			}
			// A nonzero state means neither the message nor the target was found, and that is the
			// only case in which step two runs.
			if (CurseReduceThread.state != 0) 
			{
				CurseReduceThread.phaseOneDone = true;
			}		
	}
	
	/**
	 * Same logic as checkPhaseOne, with phaseTwoDone as the flag it sets.
	 */
	public static void checkPhaseTwo(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseReduceThread.state = 0;
			CurseReduceThread.stopped = true;
		}

		String text = "";
		int i = 1;
		for (int size = item.options.size(); i < size; ++i)
		{
			ReportEntry entry = (ReportEntry)item.options.elementAt(i);
			String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
			if (text.indexOf("Giảm st ma: 9%") != -1)
			{
				CurseReduceThread.state = 0;
				CurseReduceThread.stopped = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}

		}
		if (CurseReduceThread.state != 0) 
		{
			CurseReduceThread.phaseTwoDone = true;
		}		
	}
	
	/**
	 * Same logic again, setting phaseThreeDone so that step four runs.
	 */
	public static void checkPhaseThree(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseReduceThread.state = 0;
			CurseReduceThread.stopped = true;
		}
		String text = "";
		int i = 1;
		for (int size = item.options.size(); i < size; ++i) 
		{
			ReportEntry entry = (ReportEntry)item.options.elementAt(i);
			String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
			if (text.indexOf("Giảm st ma: 9%") != -1)
			{
				CurseReduceThread.state = 0;
				CurseReduceThread.stopped = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
			
		}
		if (CurseReduceThread.state != 0) 
		{
			CurseReduceThread.phaseThreeDone = true;
		}		
	}
	
	/**
	 * Sets no phase flag, so a pass that reaches here without a match loops back to step one.
	 */
	public static void checkPhaseFour(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			CurseReduceThread.state = 0;
			CurseReduceThread.stopped = true;
		}

		String text = "";
		int i = 1;
		for (int size = item.options.size(); i < size; ++i) 
		{
			ReportEntry entry = (ReportEntry)item.options.elementAt(i);
			String line = new StringBuffer().append(String.valueOf(entry.getText(item.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer().append(text).append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
			if (text.indexOf("Giảm st ma: 9%") != -1)
			{
				CurseReduceThread.state = 0;
				CurseReduceThread.stopped = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
			
		}
		
	}

	@Override
    public final void run()
	{
		// Ends when another caller sets state to 0, when a check method finds a stop condition, or
		// when GameState.rerollEnabled is cleared.
		while (CurseReduceThread.state != 0 && CurseReduceThread.state < CurseReduceThread.labels.length && GameState.rerollEnabled)
        {

			// With only two labels, state can only be 1 inside the loop, so this case always runs.
			switch (CurseReduceThread.state)
			{
				case 1: // bat dau
				{                            
					// Reset on every pass; each step uses only the item read by the step before
					// it.
					Character result = null;
					Character secondResult = null;
					// Group 1 uses a different set of sub-codes from groups 2 to 6, and any other
					// group sends nothing before the item steps.
					switch (group)
					{
						case 1:
							PacketSender.getInstance().sendOption(-8, (byte)1, kind);
							PacketSender.getInstance().sendOption(-8, (byte)2, 3);
							PacketSender.getInstance().sendOption(-8, (byte)11, 2);
							break;	
						// From group 2 to group 6, the value sent with sub-code 5 rises from 3 to
						// 7, one above the group number.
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
					// Pause between the group packets and the first item step.
					sleepMs(delayMs);
					// Step number 1 here, then 2, 3 and 4 in the blocks below. Each call is
					// followed by a bag refresh so that the sent count is current.
					ItemSelector.setSlotState(firstMaterial,1, secondMaterial);
					GameState.bag.refresh();
					PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
					sleepMs(delayMs);
					
					// This item is both what checkPhaseOne scans and whose id is sent when step
					// two starts.
					result = ItemSelector.getLastItem();
					checkPhaseOne(result);
					sleepMs(delayMs);
					if (CurseReduceThread.phaseOneDone && !CurseReduceThread.stopped) // neu lan 1 xong
					{
						// Step two begins by sending the id of the item that step one produced.
						PacketSender.getInstance().sendRequest(10, result.id);
						PacketSender.getInstance().sendOption(-502, (byte)0, 2);
						sleepMs(delayMs);
						ItemSelector.setSlotState(firstMaterial, 2,secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						sleepMs(delayMs);
						secondResult = ItemSelector.getLastItem();
						checkPhaseTwo(secondResult);
						sleepMs(delayMs);
						// Cleared here so that a later pass starts without it.
						phaseOneDone = false;
					}
					if (CurseReduceThread.phaseTwoDone && !CurseReduceThread.stopped) //neu 2 xong se clic tiep
					{
						// secondResult is non-null here because phaseTwoDone is set only inside the
						// phase-two block of this same pass.
						PacketSender.getInstance().sendRequest(10, secondResult.id);
						PacketSender.getInstance().sendOption(-502, (byte)0, 2);
						sleepMs(delayMs);
						ItemSelector.setSlotState(firstMaterial, 3,secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						sleepMs(delayMs);
						result = ItemSelector.getLastItem();
						checkPhaseThree(result);
						sleepMs(delayMs);
						phaseTwoDone = false;
					}
					if (CurseReduceThread.phaseThreeDone && !CurseReduceThread.stopped) //neu 3 xong se clic tiep 
					{
						// Uses the result returned in phase three, which replaced the one from
						// phase one.
						PacketSender.getInstance().sendRequest(10, result.id);
						PacketSender.getInstance().sendOption(-502, (byte)0, 2);
						sleepMs(delayMs);
						ItemSelector.setSlotState(firstMaterial, 4,secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						sleepMs(delayMs);
						// Unlike steps one to three, the item read here is not kept, because no
						// later step needs its id.
						checkPhaseFour(ItemSelector.getLastItem());
						phaseThreeDone = false;
					}				
					// Any exception here is caught and ignored without being printed.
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
	 * Puts back the two labels so getTitle and execute work again after clearState.
	 */
	public static void resetState()
	{
		CurseReduceThread.state = 0;
		CurseReduceThread.labels = new String[] { "OFF", "ON" };
	}
	/**
	 * After this, labels is null and getTitle or execute throw until resetState is called.
	 */
	public static void clearState()
	{
		CurseReduceThread.state = 0;
		CurseReduceThread.labels = null;
		CurseReduceThread.hasStarted = false;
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
			// Prints the interrupt and continues, so an interrupt alone does not end run.
			ex.printStackTrace();
		}
	}
}
