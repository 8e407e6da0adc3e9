/*
 * Runs a background loop, switched on and off by execute(), that sends a group-dependent set of -8
 * commands and an item submission to the server, then reads the option list of the resulting item.
 * Each pass has up to four phases, and each later phase acts on the item produced by the one
 * before. Each scanPhaseN either ends the run, by setting state to 0 and aborted when a shortage
 * message or the target option name appears, or sets the flag that lets the next phase run. All
 * control flags are static, so the thread, the scanners and the menu code share one copy.
 */
package unnamed;

public final class ItemReduceTask8 extends Thread implements Action
{

	/**
	 * Index into labels and the on/off switch for the whole loop: 1 keeps run() going, 0 stops it
	 * at the start of its next pass. Being static, it is shared by every instance and by the
	 * scanners, which set it to 0.
	 */
	public static int state = 0;
	public static String[] labels = { "OFF", "ON" };
	public static boolean busy;
	/**
	 * needPhase2 to needPhase4 link the phases of one pass: scanPhaseN sets the next flag only
	 * while state is still nonzero, and run() clears each flag right after its phase, so every
	 * pass begins at phase 1.
	 */
	public static boolean needPhase2;
	public static boolean needPhase3;
	public static boolean needPhase4;
	/**
	 * Set together with state = 0 by the scanners; run() checks it before each later phase, so the
	 * rest of the current pass is skipped. execute() clears it when switching on.
	 */
	public static boolean aborted;
	public static long delayMs = 300L;
	public int kind = 0;
	/**
	 * Passed to ItemSelector.setSlotState before and after the phase number, for every phase.
	 */
	public int firstMaterial;
	public int secondMaterial;
	/**
	 * Chooses which -8 command set run() sends at the start of a pass; kind and tier are the
	 * values carried by those commands.
	 */
	public int group;
	public int tier;

	public static String getStatusText()
	{
		// Joins the fixed prefix and labels[state], so the text follows the toggle, for example
		// ending in ON while the loop runs.
		return new StringBuffer("Gi\u1EA3m v\u1EADt 8% : ")
				.append(labels[state]).toString();
	}

	public ItemReduceTask8(int kind, int firstMaterial, int secondMaterial, int group,
			int tier)
	{
		this.kind = kind;
		this.firstMaterial = firstMaterial;
		this.secondMaterial = secondMaterial;
		this.group = group;
		this.tier = tier;
	}

	@Override
	public final void execute()
	{
		// Cycles state through the label indexes; with two labels each call toggles, 0 going to 1
		// and 1 going to 2, which wraps back to 0.
		state++;
		if (state >= labels.length)
		{
			state = 0;
		}
		GameClient.menu.selectedIndex = 3;
		// Only the switch to 1 starts the thread; the switch to 0 just lets run() see state 0 at
		// its next check. rerollEnabled is set first because run() exits at once while it is
		// false, and the flags are reset so no stale phase request or abort carries over.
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
		// The shortage check clears state but does not return, so the options are still read and a
		// match can still show the success message.
		if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		// Starts at index 1, so element 0 is never read; with zero or one entries report stays
		// empty and nothing matches.
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			// Each entry adds Character.formatOption applied to its getText(detailed) text plus
			// its value plus a percent sign when isPercent, with getText(false) as the second
			// argument.
			report = new StringBuffer(report)
					.append(Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%"
													: "").toString(),
							String.valueOf(option.getText(false))))
					.toString();
			// report accumulates across entries, so a match found here may come from any entry read
			// so far. Only the option name is tested, so any value of it stops the run.
			if (report.indexOf("Giảm st vật") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
				break;
			}
		}
		// After a match or a shortage state is 0, so needPhase2 stays false and run() skips the
		// remaining phases.
		if (state != 0)
		{
			needPhase2 = true;
		}
	}

	public static void scanPhase2(Character item)
	{
		if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			report = new StringBuffer(report)
					.append(Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%"
													: "").toString(),
							String.valueOf(option.getText(false))))
					.toString();
			if (report.indexOf("Giảm st vật") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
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
		if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			report = new StringBuffer(report)
					.append(Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%"
													: "").toString(),
							String.valueOf(option.getText(false))))
					.toString();
			if (report.indexOf("Giảm st vật") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
				break;
			}
		}
		if (state != 0)
		{
			needPhase4 = true;
		}
	}

	/**
	 * Last phase: it runs the same checks but requests no further phase, so after it the pass ends
	 * and the loop starts again at phase 1.
	 */
	public static void scanPhase4(Character item)
	{
		if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1)
		{
			state = 0;
			aborted = true;
		}
		String report = "";
		int len = item.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry option = (ReportEntry) item.options.elementAt(i);
			report = new StringBuffer(report)
					.append(Character.formatOption(
							new StringBuffer(
									String.valueOf(option
											.getText(item.detailed)))
									.append(option.getValue()).append(
											option.isPercent() ? "%"
													: "").toString(),
							String.valueOf(option.getText(false))))
					.toString();
			if (report.indexOf("Giảm st vật") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
				break;
			}
		}
	}

	/**
	 * Runs while state is 1 and GameState.rerollEnabled is true. Both are checked only between passes, so
	 * a pass in progress finishes. One full pass with all four phases sleeps 12 × delayMs, which
	 * is 3600 ms at the default 300.
	 */
	public final void run()
	{
		while ((state != 0) && (state < labels.length)
				&& (GameState.rerollEnabled))
		{
			// Only case 1 does work; the loop condition already excludes 0 and any index past the
			// label count.
			switch (state)
			{
			case 1:
				Character thirdResult = null;
				Character secondResult = null;
				// Group 1 sends a different command set without tier. A group outside 1 to 6
				// sends nothing, but the rest of the pass still runs.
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
				pause(delayMs);
				// Marks the materials for phase 1; later phases pass 2, 3 and 4 as the middle
				// argument.
				ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
				// The bag is refreshed first so the item count, cast to short and sent with
				// slotData, matches the current contents.
				GameState.bag.refresh();
				PacketSender.getInstance().sendItems((short) GameState.bag.items.size(),
						PacketType.ITEMS,
						GameState.slotData);
				pause(delayMs);
				// Read after a pause so the reply to the submission can arrive first; this item is
				// what scanPhase1 inspects and, if phase 2 runs, whose id is sent with action 10.
				Character firstResult = ItemSelector.getLastItem();
				scanPhase1(firstResult);
				pause(delayMs);
				// each further phase works on the result of the previous one
				if ((needPhase2) && (!aborted))
				{
					// Acts on the previous phase's result id. secondResult and thirdResult are
					// assigned only by the phase before, which is the only place that sets the
					// next needPhase flag.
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
					// Cleared after use so the next pass does not run phase 2 unless scanPhase1
					// asks again.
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
					// Phase 4 has no pause after its scan; the sleep below is the only wait before
					// the next pass.
					scanPhase4(ItemSelector.getLastItem());
					needPhase4 = false;
				}
				try
				{
					// Any exception from this sleep is swallowed, unlike pause(), which prints
					// interrupts.
					Thread.sleep(delayMs);
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	/**
	 * Must be called after clearAll() before getStatusText() or execute() is used again.
	 */
	public static void reset()
	{
		// Restores a two-entry array so getStatusText() and execute() can index labels again.
		state = 0;
		labels = new String[] { "OFF", "ON" };
	}

	public static void clearAll()
	{
		// state is cleared before labels is nulled; run() tests state != 0 first and
		// short-circuits, so its next check ends the loop without reading labels.
		state = 0;
		labels = null;
		busy = false;
	}

	/**
	 * An interrupt is only printed and does not end the task. Only state or GameState.rerollEnabled stops
	 * run().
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
