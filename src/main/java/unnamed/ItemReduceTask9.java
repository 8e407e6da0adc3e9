/*
 * Repeats, in a background thread switched by execute(), a pass that sends a group-dependent set
 * of -8 commands, submits bag items and scans the resulting item's options, chaining up to four
 * phases on each new result. Each scanPhaseN either ends the run, by setting state to 0 and
 * aborted when a shortage message or the target option with its value appears, or sets the flag
 * for the next phase. run(), the scanners and execute() share all flags as statics, and reset()
 * restores labels after clearAll() has nulled them.
 */
package unnamed;

public final class ItemReduceTask9 extends Thread implements Action
{
	/**
	 * Shared on/off switch and labels index; the scanners write 0 from within the running pass to
	 * end the loop.
	 */
	public static int state = 0;
	public static String[] labels = { "OFF", "ON" };
	public static boolean busy;
	/**
	 * Phase request flags, each set by the preceding scanner while state is nonzero and cleared by
	 * run() after that phase runs.
	 */
	public static boolean needPhase2;
	public static boolean needPhase3;
	public static boolean needPhase4;
	/**
	 * Blocks the remaining phases of the current pass once a scanner has stopped the run; cleared
	 * only by execute() on switching on.
	 */
	public static boolean aborted;
	/**
	 * Wait used between steps; a full four-phase pass waits twelve times.
	 */
	public static long delayMs = 300L;
	public int kind = 0;
	public int firstMaterial;
	public int secondMaterial;
	/**
	 * Selects one of six command sets; tier is sent only by groups 2 to 6, kind by all of them.
	 */
	public int group;
	public int tier;

	public static String getStatusText()
	{
		// Follows state, so the text ends in OFF or ON depending on the toggle.
		return "Giảm vật 9% : " + labels[state];
	}

	public ItemReduceTask9(int kind, int firstMaterial, int secondMaterial, int group,
			int tier)
	{
		this.kind = kind;
		this.firstMaterial = firstMaterial;
		this.secondMaterial = secondMaterial;
		this.group = group;
		this.tier = tier;
	}

	public final void execute()
	{
		// Advances state modulo labels.length; with two labels a call from 1 gives 2, which wraps
		// to 0 and turns the loop off.
		state++;
		if (state >= labels.length)
		{
			state = 0;
		}
		GameClient.menu.selectedIndex = 3;
		// Starting happens only on the transition to 1; the flags are cleared so a previous abort
		// or phase request does not leak into the new run, and rerollEnabled is set because run()
		// requires it.
		if (state == 1)
		{
			GameState.rerollEnabled = true;
			needPhase2 = false;
			needPhase3 = false;
			needPhase4 = false;
			aborted = false;
			start();
		}
	}

	// Stops when resources run out or the wanted option shows up; otherwise asks for the next phase.
	public static void scanPhase1(Character item)
	{
		// A shortage stops the run but the scan still goes over the options, so a matching option
		// can still trigger the success message.
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		// Index 0 is skipped; an item with one option or none yields an empty report and no match.
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			// Each piece is formatOption of the detailed text with its value and an optional
			// percent sign, paired with the plain getText(false) text.
			report = report
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(option.getText(false)));
			// report grows with each entry, so the match can come from any entry read so far. Both
			// the name and the value must match.
			if (report.indexOf("Giảm st vật: 9%") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
		}
		// state is 0 after either stop condition, so the next phase is requested only when neither
		// fired.
		if (state != 0)
		{
			needPhase2 = true;
		}
	}

	public static void scanPhase2(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			report = report
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(option.getText(false)));
			if (report.indexOf("Giảm st vật: 9%") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
		}
		if (state != 0)
		{
			needPhase3 = true;
		}
	}

	public static void scanPhase3(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			report = report
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(option.getText(false)));
			if (report.indexOf("Giảm st vật: 9%") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
		}
		if (state != 0)
		{
			needPhase4 = true;
		}
	}

	/**
	 * Final phase: same stop checks but no further flag, so the pass ends after it.
	 */
	public static void scanPhase4(Character item)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			report = report
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(option.getText(false)));
			if (report.indexOf("Giảm st vật: 9%") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
		}
	}

	/**
	 * Loops while state is 1 and GameState.rerollEnabled is true, checked only between passes. A full
	 * four-phase pass sleeps 12 × delayMs, which is 3.6 s at 300 ms.
	 */
	public final void run()
	{
		while ((state != 0) && (state < labels.length)
				&& (GameState.rerollEnabled))
		{
			// Only state 1 has a case; other values cannot reach here given the loop condition.
			switch (state)
			{
			case 1:
				Character thirdResult = null;
				Character secondResult = null;
				// Group 1 uses its own command set without tier. Groups outside 1 to 6 send
				// nothing, but the pass continues.
				switch (group)
				{
				case 1:
					PacketSender.getInstance().sendCommand(-8, (byte) 1, kind);
					PacketSender.getInstance().sendCommand(-8, (byte) 2, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 2:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 3:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 4);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 4:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 5);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 5:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 6);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 6:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 7);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
				}
				// Lets the command set take effect before slots are set and items sent.
				pause(delayMs);
				// Phase number 1 goes between the two materials; phases 2 to 4 pass their own
				// numbers.
				ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
				GameState.bag.refresh();
				// The item count is taken after the refresh and narrowed to short for sendItems.
				PacketSender.getInstance().sendItems((short) GameState.bag.items.size(),
						PacketType.ITEMS,
						GameState.slotData);
				pause(delayMs);
				// Taken after a pause so the submission's result can arrive; firstResult's id
				// feeds phase 2.
				Character firstResult = ItemSelector.getLastItem();
				scanPhase1(firstResult);
				pause(delayMs);
				// each further phase works on the result of the previous one
				if ((needPhase2) && (!aborted))
				{
					// Uses the previous phase's result. secondResult and thirdResult are set only in
					// the phase that also sets the next flag.
					PacketSender.getInstance().sendAction(10, firstResult.id);
					PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
					pause(delayMs);
					ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
					GameState.bag.refresh();
					PacketSender.getInstance()
							.sendItems((short) GameState.bag.items.size(),
									PacketType.ITEMS,
									GameState.slotData);
					pause(delayMs);
					secondResult = ItemSelector.getLastItem();
					scanPhase2(secondResult);
					pause(delayMs);
					// Reset right after use so each pass must be granted phase 2 again by
					// scanPhase1.
					needPhase2 = false;
				}
				if ((needPhase3) && (!aborted))
				{
					PacketSender.getInstance().sendAction(10, secondResult.id);
					PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
					pause(delayMs);
					ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
					GameState.bag.refresh();
					PacketSender.getInstance()
							.sendItems((short) GameState.bag.items.size(),
									PacketType.ITEMS,
									GameState.slotData);
					pause(delayMs);
					thirdResult = ItemSelector.getLastItem();
					scanPhase3(thirdResult);
					pause(delayMs);
					needPhase3 = false;
				}
				if ((needPhase4) && (!aborted))
				{
					PacketSender.getInstance().sendAction(10, thirdResult.id);
					PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
					pause(delayMs);
					ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
					GameState.bag.refresh();
					PacketSender.getInstance()
							.sendItems((short) GameState.bag.items.size(),
									PacketType.ITEMS,
									GameState.slotData);
					pause(delayMs);
					// No pause follows this scan; the closing sleep is the only wait before the
					// next pass.
					scanPhase4(ItemSelector.getLastItem());
					needPhase4 = false;
				}
				try
				{
					// Exceptions here are ignored without output, whereas pause() prints an
					// interrupt.
					Thread.sleep(delayMs);
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	public static void reset()
	{
		// Gives labels back a two-entry array so indexing by state works after clearAll().
		state = 0;
		labels = new String[] { "OFF", "ON" };
	}

	public static void clearAll()
	{
		// state goes to 0 before labels becomes null; run() checks state first and short-circuits,
		// so it stops without touching labels.
		state = 0;
		labels = null;
		busy = false;
	}

	/**
	 * An interrupt is printed and ignored. Stopping relies on state or GameState.rerollEnabled.
	 */
	public static void pause(long delay)
	{
		try
		{
			Thread.sleep(delay);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
}
