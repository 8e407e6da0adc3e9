package unnamed;

/**
 * Each instance carries one item's parameters. The on/off state, round flags and failure flag are
 * static, so every instance shares one toggle and one set of flags.
 */
public final class ExamSubjectJ extends Thread implements Action {
	/**
	 * Index into toggleLabels: 0 means off and 1 means on. execute wraps it back to 0 after the
	 * last label.
	 */
	public static int mode = 0 ;
	public static String[] toggleLabels = new String[] { "OFF", "ON" };
	public static boolean active = false;
	public static boolean pendingFirst;
	public static boolean pendingSecond;
	public static boolean pendingThird;
	public static boolean failed;
	public static long delay  = 300; // pause between steps in milliseconds
	public int kind = 0 ;

	public int gender ;

	public int firstMaterial ;

	public int secondMaterial ;

	public int group ;

	public int tier ;

	/**
	 * Reads toggleLabels[mode], so toggleLabels must be non-null. resetState restores the array
	 * after clearState empties it.
	 */
	public static String getStatusText() {
		return new StringBuffer("Xuy\u00ean gi\u00e1p 5%:").append(toggleLabels[mode]).toString();
	}

	public ExamSubjectJ(int kind, int gender, int firstMaterial, int secondMaterial, int group, int tier) {
		this.kind = kind;
		this.gender = gender;
		this.firstMaterial = firstMaterial;
		this.secondMaterial = secondMaterial;
		this.group = group;
		this.tier = tier;
	}

	@Override
	public final void execute() {
		// Toggles between 0 and 1. For example, 1 + 1 = 2 reaches the length 2 and wraps to 0.
		++mode;
		if (mode >= toggleLabels.length) {
			mode = 0;
		}

		GameClient.menu.selectedIndex = 3;
		// Only switching on starts work. Switching off just sets mode to 0, which ends the run
		// loop at its next check.
		if (mode == 1) {
			// run keeps looping only while rerollEnabled is true, so it must be set before start.
			GameState.rerollEnabled = true;
			// Clears flags left from an earlier pass, so a stale flag can neither trigger nor
			// block a round.
			pendingFirst = false;
			pendingSecond = false;
			pendingThird = false;
			failed = false;
			this.start();
		}
	}

	/**
	 * Called on the first round's result. A match in the option text turns the feature off and
	 * sets failed, which blocks the later rounds.
	 */
	public static void checkFirstResult(Character result) {
		// This message check runs before the options are read and ends the feature regardless of
		// what the options hold.
		if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
			mode = 0;
			failed = true;
		}

		String text = "";
		int size = result.options.size();

		// Starts at index 1, so element 0 is never checked. With a size of 0 or 1, no flag is set
		// and the next round is skipped.
		for(int index = 1; index < size; ++index) {
			ReportEntry entry = (ReportEntry)result.options.elementAt(index);
			String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			// text accumulates, so each check searches every option read so far, not only the
			// current one.
			text = new StringBuffer(text)
					.append(Character.formatOption(line, String.valueOf(entry.getText(false))))
					.toString();
			if (text.indexOf("Xuy\u00ean gi\u00e1p") != -1) {
				mode = 0;
				failed = true;
				GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
				break;
			}

			// Skipped once mode is 0, so a pass that has been switched off never arms the next
			// round.
			if (mode != 0) {
				pendingFirst = true;
			}
		}
	}

	public static void checkSecondResult(Character result) {
		if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
			mode = 0;
			failed = true;
		}

		String text = "";
		int size = result.options.size();

		for(int index = 1; index < size; ++index) {
			ReportEntry entry = (ReportEntry)result.options.elementAt(index);
			String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer(text)
					.append(Character.formatOption(line, String.valueOf(entry.getText(false))))
					.toString();
			if (text.indexOf("Xuy\u00ean gi\u00e1p") != -1) {
				mode = 0;
				failed = true;
				GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
				break;
			}

			if (mode != 0) {
				pendingSecond = true;
			}
		}
	}

	public static void checkThirdResult(Character result) {
		if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
			mode = 0;
			failed = true;
		}

		String text = "";
		int size = result.options.size();

		for(int index = 1; index < size; ++index) {
			ReportEntry entry = (ReportEntry)result.options.elementAt(index);
			String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer(text)
					.append(Character.formatOption(line, String.valueOf(entry.getText(false))))
					.toString();
			if (text.indexOf("Xuy\u00ean gi\u00e1p") != -1) {
				mode = 0;
				failed = true;
				GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
				break;
			}

			if (mode != 0) {
				pendingThird = true;
			}
		}
	}

	public static void checkFourthResult(Character result) {
		if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
			mode = 0;
			failed = true;
		}

		String text = "";
		int size = result.options.size();

		for(int index = 1; index < size; ++index) {
			ReportEntry entry = (ReportEntry)result.options.elementAt(index);
			String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
			text = new StringBuffer(text)
					.append(Character.formatOption(line, String.valueOf(entry.getText(false))))
					.toString();
			if (text.indexOf("Xuy\u00ean gi\u00e1p") != -1) {
				mode = 0;
				failed = true;
				GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
				break;
			}
		}
	}

	// Repeats up to four rounds per pass until the wanted option shows up or the feature is switched off
	public final void run() {
		while(mode != 0 && mode < toggleLabels.length && GameState.rerollEnabled) {
			switch (mode) {
				case 1: {
					Character secondResult = null;
					Character thirdResult = null;
					// group selects the value sent with command byte 5: group 1 sends 0, group 2
					// sends 1 and group 3 sends 2. Any other group sends no setup commands.
					switch (this.group ){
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
							break;
						default:
							break;
					}
					pause(delay);
					// The second argument is the round number, which runs 1 to 4 in order.
					ItemSelector.setSlotState(this.firstMaterial, 1, this.secondMaterial);
					GameState.bag.refresh();
					PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
					pause(delay);
					Character firstResult = ItemSelector.getLastItem();
					checkFirstResult(firstResult);
					pause(delay);
					// Round 2 reuses the first result's id, so it runs only after round 1 produced
					// a result and found no match.
					if (pendingFirst && !failed) {
						PacketSender.getInstance().sendSelect(10, firstResult.id);
						PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
						pause(delay);
						ItemSelector.setSlotState(this.firstMaterial, 2, this.secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						pause(delay);
						secondResult = ItemSelector.getLastItem();
						checkSecondResult(secondResult);
						pause(delay);
						// Cleared so the next pass reaches round 2 only if its own first check
						// sets the flag again.
						pendingFirst = false;
					}

					if (pendingSecond && !failed) {
						PacketSender.getInstance().sendSelect(10, secondResult.id);
						PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
						pause(delay);
						ItemSelector.setSlotState(this.firstMaterial, 3, this.secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						pause(delay);
						thirdResult = ItemSelector.getLastItem();
						checkThirdResult(thirdResult);
						pause(delay);
						pendingSecond = false;
					}

					if (pendingThird && !failed) {
						PacketSender.getInstance().sendSelect(10, thirdResult.id);
						PacketSender.getInstance().sendCommand(-502, (byte)0, 2);
						pause(delay);
						ItemSelector.setSlotState(this.firstMaterial, 4, this.secondMaterial);
						GameState.bag.refresh();
						PacketSender.getInstance().sendItems((short)GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
						pause(delay);
						checkFourthResult(ItemSelector.getLastItem());
						pendingThird = false;
					}

					try {
						Thread.sleep(delay);
					} catch (Exception ex) {
					}
				}
			}
		}

	}

	public static void resetState() {
		mode = 0;
		toggleLabels = new String[]{"OFF", "ON"};
	}

	public static void clearState() {
		mode = 0;
		toggleLabels = null;
		active = false;
	}

	/**
	 * An interrupt is printed and then swallowed, so it does not stop run. Only mode or
	 * GameState.rerollEnabled ends the loop.
	 */
	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}

	}
}
