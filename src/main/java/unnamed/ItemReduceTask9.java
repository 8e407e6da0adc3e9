package unnamed;

/**
 * Same reroll loop as the 8% task. Here it stops only when the text "Giảm st vật: 9%" appears, and
 * it shares none of that class's static flags.
 */
public final class ItemReduceTask9 extends Thread implements Action
{
	/**
	 * Only state 1 does any work. Setting it to 0 from any thread ends run() at its next loop
	 * check.
	 */
	public static int state = 0;
	public static String[] labels = { "OFF", "ON" };
	public static boolean busy;
	public static boolean needPhase2;
	public static boolean needPhase3;
	public static boolean needPhase4;
	public static boolean aborted;
	public static long delayMs = 300L;
	public int itemId = 0;
	public int groupId;
	public int serverId;
	public int level;
	public int amount;

	/**
	 * Throws NullPointerException after clearAll() until reset() runs.
	 */
	public static String getStatusText()
	{
		return "Giảm vật 9% : " + labels[state];
	}

	public ItemReduceTask9(int itemId, int groupId, int serverId, int level,
			int amount)
	{
		this.itemId = itemId;
		this.groupId = groupId;
		this.serverId = serverId;
		this.level = level;
		this.amount = amount;
	}

	public final void execute()
	{
		state++;
		if (state >= labels.length)
		{
			state = 0;
		}
		GameClient.menu.selectedIndex = 3;
		// start() works once per instance, so switching ON again needs a new object. The flag
		// resets drop leftovers from an earlier run.
		if (state == 1)
		{
			GameState.paused = true;
			needPhase2 = false;
			needPhase3 = false;
			needPhase4 = false;
			aborted = false;
			start();
		}
	}

	// Stops when resources run out or the wanted option shows up; otherwise asks for the next phase.
	public static void scanPhase1(Character chr)
	{
		// The check does not return. Setting state to 0 only keeps the next phase from being
		// requested.
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String msg = "";
		int len = chr.options.size();
		// Element 0 of options is skipped.
		for (int i = 1; i < len; i++)
		{
			ReportEntry entry = (ReportEntry) chr.options.elementAt(i);
			msg = msg
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(String.valueOf(String
											.valueOf(String.valueOf(entry
													.getText(chr.detailed))))))
									.append(entry.getValue()).append(
											entry.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(entry.getText(false)));
			// msg grows with each entry, so the match can come from any entry read so far. Both
			// the name and the value must match.
			if (msg.indexOf("Giảm st vật: 9%") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
		}
		if (state != 0)
		{
			needPhase2 = true;
		}
	}

	public static void scanPhase2(Character chr)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String msg = "";
		int len = chr.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry entry = (ReportEntry) chr.options.elementAt(i);
			msg = msg
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(String.valueOf(String
											.valueOf(String.valueOf(entry
													.getText(chr.detailed))))))
									.append(entry.getValue()).append(
											entry.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(entry.getText(false)));
			if (msg.indexOf("Giảm st vật: 9%") != -1)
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

	public static void scanPhase3(Character chr)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String msg = "";
		int len = chr.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry entry = (ReportEntry) chr.options.elementAt(i);
			msg = msg
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(String.valueOf(String
											.valueOf(String.valueOf(entry
													.getText(chr.detailed))))))
									.append(entry.getValue()).append(
											entry.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(entry.getText(false)));
			if (msg.indexOf("Giảm st vật: 9%") != -1)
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
	 * Final phase, so no further flag is set.
	 */
	public static void scanPhase4(Character chr)
	{
		if (GameState.message.indexOf("Không đủ nguyên") != -1)
		{
			state = 0;
			aborted = true;
		}
		String msg = "";
		int len = chr.options.size();
		for (int i = 1; i < len; i++)
		{
			ReportEntry entry = (ReportEntry) chr.options.elementAt(i);
			msg = msg
					+ Character.formatOption(
							new StringBuffer(
									String.valueOf(String.valueOf(String
											.valueOf(String.valueOf(entry
													.getText(chr.detailed))))))
									.append(entry.getValue()).append(
											entry.isPercent() ? "%" : "")
									.toString(),
							String.valueOf(entry.getText(false)));
			if (msg.indexOf("Giảm st vật: 9%") != -1)
			{
				state = 0;
				aborted = true;
				GameClient.showMessage("Được rồi đó");
				break;
			}
		}
	}

	/**
	 * Loops while state is 1 and GameState.paused is true, checked only between passes. A full
	 * four-phase pass sleeps 12 × delayMs, which is 3.6 s at 300 ms.
	 */
	public final void run()
	{
		while ((state != 0) && (state < labels.length)
				&& (GameState.paused))
		{
			switch (state)
			{
			case 1:
				Character skillChar2 = null;
				Character skillChar1 = null;
				// Level 1 uses its own command set without amount. Levels outside 1 to 6 send
				// nothing, but the pass continues.
				switch (level)
				{
				case 1:
					PacketSender.getInstance().sendCommand(-8, (byte) 1, itemId);
					PacketSender.getInstance().sendCommand(-8, (byte) 2, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 2:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, itemId);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, amount);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 3:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, itemId);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, amount);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 4);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 4:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, itemId);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, amount);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 5);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 5:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, itemId);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, amount);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 6);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
					break;
				case 6:
					PacketSender.getInstance().sendCommand(-8, (byte) 3, itemId);
					PacketSender.getInstance().sendCommand(-8, (byte) 4, amount);
					PacketSender.getInstance().sendCommand(-8, (byte) 5, 7);
					PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
					PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
				}
				pause(delayMs);
				ItemSelector.setSlotState(groupId, 1, serverId);
				GameState.bag.refresh();
				// The short cast wraps for bag sizes above 32767.
				PacketSender.getInstance().sendItems((short) GameState.bag.items.size(),
						PacketType.ITEMS,
						GameState.slotData);
				pause(delayMs);
				Character entry = ItemSelector.getLastSkill();
				scanPhase1(entry);
				pause(delayMs);
				// each further phase works on the result of the previous one
				if ((needPhase2) && (!aborted))
				{
					// Uses the previous phase's result. skillChar1 and skillChar2 are set only in
					// the phase that also sets the next flag.
					PacketSender.getInstance().sendAction(10, entry.id);
					PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
					pause(delayMs);
					ItemSelector.setSlotState(groupId, 2, serverId);
					GameState.bag.refresh();
					PacketSender.getInstance()
							.sendItems((short) GameState.bag.items.size(),
									PacketType.ITEMS,
									GameState.slotData);
					pause(delayMs);
					skillChar1 = ItemSelector.getLastSkill();
					scanPhase2(skillChar1);
					pause(delayMs);
					// Cleared so the next pass starts again from phase 1.
					needPhase2 = false;
				}
				if ((needPhase3) && (!aborted))
				{
					PacketSender.getInstance().sendAction(10, skillChar1.id);
					PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
					pause(delayMs);
					ItemSelector.setSlotState(groupId, 3, serverId);
					GameState.bag.refresh();
					PacketSender.getInstance()
							.sendItems((short) GameState.bag.items.size(),
									PacketType.ITEMS,
									GameState.slotData);
					pause(delayMs);
					skillChar2 = ItemSelector.getLastSkill();
					scanPhase3(skillChar2);
					pause(delayMs);
					needPhase3 = false;
				}
				if ((needPhase4) && (!aborted))
				{
					PacketSender.getInstance().sendAction(10, skillChar2.id);
					PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
					pause(delayMs);
					ItemSelector.setSlotState(groupId, 4, serverId);
					GameState.bag.refresh();
					PacketSender.getInstance()
							.sendItems((short) GameState.bag.items.size(),
									PacketType.ITEMS,
									GameState.slotData);
					pause(delayMs);
					scanPhase4(ItemSelector.getLastSkill());
					needPhase4 = false;
				}
				try
				{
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
		state = 0;
		labels = new String[] { "OFF", "ON" };
	}

	public static void clearAll()
	{
		state = 0;
		// Leaves labels null, so reset() must run before any further use.
		labels = null;
		busy = false;
	}

	/**
	 * An interrupt is printed and ignored. Stopping relies on state or GameState.paused.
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
