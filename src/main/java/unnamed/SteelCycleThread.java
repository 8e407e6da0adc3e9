/*
 * Loops on its own thread while the static mode is 1, sending a short -8 option set (keys 0, 1, 2
 * and 11), simulating key presses, running the session's selected menu entry and closing the
 * session each pass. On map 103 every tenth pass pushes and locks bag items. On map 201 the -16
 * options are sent twice. execute() toggles the shared mode and starts the thread only when
 * switching on.
 */
package unnamed;

import java.util.Vector;

/**
 * Handles automated steel enhancement cycle.
 */
public final class SteelCycleThread extends Thread implements Action {

	/**
	 * Static and shared: 0 means off, 1 on, and its value indexes modeLabels.
	 */
	public static int mode;
	/**
	 * Zeroed when a run starts and after the bag step on map 103.
	 */
	public static int loopCount;
	public static String[] modeLabels = {"OFF", "ON"};

	/**
	 * An interrupt only prints a stack trace, so the pause ends early but the loop is not stopped
	 * by it.
	 */
	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		}
		catch(InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static void showMessage(String message) {
		BattleFlags.showChat(GameClient.gameScreen.player, message, 70);
	}

	public static String getModeLabel() {
		return "S\u1EAFt + G.S\u01B0a : " + modeLabels[mode];
	}

	/**
	 * Stepping mode past the last label wraps it to 0, which stops run() at its next check. Only
	 * the switch to 1 starts the thread.
	 */
	public final void execute() {
		if(++mode >= modeLabels.length) {
			mode = 0;
		}
		GameClient.menu.selectedIndex = 3;
		if(mode == 1) {
			start();
		}
	}

	/**
	 * For each bag entry up to the size read on entry, sends lockItem when the template name
	 * contains any listed substring. safeSlot equals the index and goes into the
	 * GridPlacementAction built per item.
	 */
	public static void lockMatchingItems() {
		int safeSlot = 0;
		int count = GuildMember.items.size();
		for(int j = 0; j < count; j++) {
			Character item = (Character) GuildMember.items.elementAt(j);
			new Vector().addElement(new HighlightOverlay("", new GridPlacementAction(null, item, safeSlot), item));
			if(
				GameUtil.getTemplate(item.templateId).name.indexOf("Nhạn Linh Kiếm") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Băng") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Khổng tước kiếm") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Khăn") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Cung") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Búa") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Kiếm") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("kiếm") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Đao") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Bút") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Ngọc") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Giày") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Dây") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Găng") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Nón") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Quần") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("nữ") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Áo") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("mao") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("bào") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("mão") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("nam") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("búa") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("cung") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("y") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("bút") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("đao") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("nữ") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Nhẫn") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Vạn Hoa Kiếm") != -1
				|| GameUtil.getTemplate(item.templateId).name.indexOf("Vạn Linh Đao") != -1 || GameUtil.getTemplate(item.templateId).name.indexOf("Vu Điện kiếm") != -1
			) {
				PacketSender.getInstance().lockItem(item.id);
			}
			safeSlot++;
		}
	}

	/**
	 * Loads Character.getItems() into Inventory.items and sends item action 4 for each element in
	 * order, setting Inventory.selectedItem to each in turn.
	 */
	public static void sendInventoryItems() {
		Inventory.items = Character.getItems();
		for(int j = 0; j < Inventory.items.size(); j++) {
			Inventory.selectedItem = (Character) Inventory.items.elementAt(j);
			PacketSender.getInstance().sendItemAction(Inventory.selectedItem.id, 4, 0, 0);
		}
	}

	public final void run() {
		// ToggleNotifyThread's execute runs only if its stateIndex is 0 at the start of this run.
		if(ToggleNotifyThread.stateIndex == 0) {
			(new ToggleNotifyThread()).execute();
		}
		loopCount = 0;
		// The condition is checked once per pass, so switching off lets the current pass finish
		// first.
		while(mode != 0 && mode < modeLabels.length) {
			switch(mode) {
				default: continue;
				case 1:
					PacketSender.getInstance().sendOption(-8, (byte) 0, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 1, 4);
					PacketSender.getInstance().sendOption(-8, (byte) 2, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
					pause(300L);

					GameClient.menu.showing = false;
					// Eleven 20 ms iterations, about 220 ms, with keyPressed[8] set in each.
					for(int i = 0; i <= 10; i++) {
						GameClient.keyPressed[8] = true;
						pause(20L);
					}
					// Eleven rounds of two menu-entry executions each, 22 per pass, with the menu
					// hidden and keyPressed[6] set after every round.
					for(int i = 0; i <= 10; i++) {
						for(int j = 0; j <= 1; j++) {
							EnhanceSession.instance.openMenu();
							((MenuEntry) GameClient.menu.entries.elementAt(GameClient.menu.selectedIndex)).action.execute();
						}
						GameClient.menu.showing = false;
						GameClient.keyPressed[6] = true;
						pause(20L);
					}
					GameClient.menu.showing = false;
					// Closed before the map checks that follow.
					EnhanceSession.instance.close();
					if(PlayerStatus.mapId == 201) {
						PacketSender.getInstance().sendOption(-16, (byte) 0, 1);
						PacketSender.getInstance().sendOption(-16, (byte) 1, 0);
					}
					loopCount++;
					// Fires once the count reaches 10 on map 103; a tenth pass on another map
					// lets the count rise until the first pass back on 103.
					if(loopCount >= 10 && PlayerStatus.mapId == 103) {
						// Push every bag item, wait, lock the matches, wait, then zero the count.
						sendInventoryItems();
						pause(100L);
						lockMatchingItems();
						pause(100L);
						loopCount = 0;
					}
					// On map 201 the -16 pair goes out twice per pass, before and after the bag
					// step.
					if(PlayerStatus.mapId == 201) {
						PacketSender.getInstance().sendOption(-16, (byte) 0, 1);
						PacketSender.getInstance().sendOption(-16, (byte) 1, 0);
					}
					// A final 100 ms wait per pass, and exceptions from the sleep are ignored.
					try {
						Thread.sleep(100L);
						continue;
					}
					catch(Exception e) {
						continue;
					}
					
			}
		}
	}

}
