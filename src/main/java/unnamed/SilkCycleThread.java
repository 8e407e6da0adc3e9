/*
 * Drives a repeating automated pass on its own thread: sends -8 option values, taps keys, runs the
 * enhancement session's menu entry, and every tenth pass on map 103 pushes and locks bag items.
 * execute() toggles the shared static mode and starts the thread on the change to 1. run() keeps
 * passing while mode is 1. Apart from one -8 value (key 5 is 1 here), the pass matches the other
 * cycle threads in this package.
 */
package unnamed;

import java.util.Vector;

/**
 * Handles automated silk (lua) enhancement cycle.
 */
public final class SilkCycleThread extends Thread implements Action {

	/**
	 * Static, so one toggle affects every instance; it indexes modeLabels and is kept at 0 or 1 by
	 * execute().
	 */
	public static int mode;
	/**
	 * Reset when a run starts and after the bag step on screen 103.
	 */
	public static int loopCount;
	public static String[] modeLabels = {"OFF", "ON"};

	/**
	 * Interruption is logged and swallowed, so the caller continues as if the full delay had
	 * passed.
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
		return "V\u1EA3i + T.L\u1EE5a : " + modeLabels[mode];
	}

	/**
	 * A second call turns the mode back to 0 without starting anything; the running loop then ends
	 * at its next check.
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
	 * Sends lockItem for each bag entry whose template name contains one of the substrings. The
	 * loop bound is the size read on entry, and slot follows the index and goes into each
	 * GridPlacementAction.
	 */
	public static void lockMatchingItems() {
		int slot = 0;
		int size = GuildMember.items.size();
		for(int i = 0; i < size; i++) {
			Character item = (Character) GuildMember.items.elementAt(i);
			new Vector().addElement(new HighlightOverlay("", new GridPlacementAction(null, item, slot), item));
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
			slot++;
		}
	}

	/**
	 * Reloads Inventory.items from Character.getItems() and sends item action 4 per entry, in list
	 * order, updating Inventory.selectedItem as it goes.
	 */
	public static void sendInventoryItems() {
		Inventory.items = Character.getItems();
		for(int j = 0; j < Inventory.items.size(); j++) {
			Inventory.selectedItem = (Character) Inventory.items.elementAt(j);
			PacketSender.getInstance().sendItemAction(Inventory.selectedItem.id, 4, 0, 0);
		}
	}

	public final void run() {
		// Calls ToggleNotifyThread's execute only if its stateIndex is 0 when the run begins.
		if(ToggleNotifyThread.stateIndex == 0) {
			(new ToggleNotifyThread()).execute();
		}
		loopCount = 0;
		// Evaluated before each pass, so a toggle to 0 ends the loop only after the current pass
		// finishes.
		while(mode != 0 && mode < modeLabels.length) {
			switch(mode) {
				default: continue;
				case 1:
					PacketSender.getInstance().sendOption(-8, (byte) 0, 1);
					PacketSender.getInstance().sendOption(-8, (byte) 1, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 2, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 3, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 4, 4);
					PacketSender.getInstance().sendOption(-8, (byte) 5, 1);
					PacketSender.getInstance().sendOption(-8, (byte) 6, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
					pause(300L);

					GameClient.menu.showing = false;
					// Eleven passes of 20 ms set keyPressed[8], roughly 220 ms in total.
					for(int i = 0; i <= 10; i++) {
						GameClient.keyPressed[8] = true;
						pause(20L);
					}
					// For each of eleven rounds, the menu is opened and the entry at selectedIndex
					// executed twice, then the menu is hidden and keyPressed[6] set; 22 executions
					// per pass.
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
					// Closed before the map checks, so the -16 options and the bag step run with
					// the session shut.
					EnhanceSession.instance.close();
					// Only on map 201 are -16 keys 0 and 1 sent, once per pass.
					if(PlayerStatus.mapId == 201) {
						PacketSender.getInstance().sendOption(-16, (byte) 0, 1);
						PacketSender.getInstance().sendOption(-16, (byte) 1, 0);
					}
					loopCount++;
					// Fires once the count reaches 10 on screen 103; passes on another screen
					// leave it rising until the first pass back on 103.
					if(loopCount >= 10 && PlayerStatus.mapId == 103) {
						// Pushes the bag first and locks afterward, 100 ms apart, then restarts
						// the ten-pass count.
						sendInventoryItems();
						pause(100L);
						lockMatchingItems();
						pause(100L);
						loopCount = 0;
					}
					// Each pass ends with a 100 ms wait, and exceptions from it are ignored.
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
