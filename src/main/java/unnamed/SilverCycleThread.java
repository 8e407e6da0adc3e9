/*
 * Runs an automated enhancement pass in a loop on its own thread while the static mode is 1. Each
 * pass sends -8 options (key 3 set to 1, keys 4 and 5 to 0), taps keys, executes the session's
 * selected menu entry, then closes the session. Every tenth pass that lands on map 103 pushes and
 * locks bag items. Unlike the other cycle threads here, run() does not touch ToggleNotifyThread.
 */
package unnamed;

import java.util.Vector;

/**
 * Handles automated silver enhancement cycle.
 */
public final class SilverCycleThread extends Thread implements Action {

	/**
	 * Static toggle shared by all instances: 0 off, 1 on, and an index into modeLabels.
	 */
	public static int mode;
	/**
	 * Reset to 0 when a run starts and again after the bag step on screen 103.
	 */
	public static int loopCount;
	public static String[] modeLabels = {"OFF", "ON"};

	/**
	 * A caught interrupt is printed and otherwise ignored, so the thread keeps its cycle going.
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
		return "S\u1EAFt + B\u1EA1c : " + modeLabels[mode];
	}

	/**
	 * Toggles mode 0→1→0 and sets the menu selection to 3. start() is called only on the switch to
	 * 1, which requires a Thread not started before.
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
	 * Locks any bag item whose template name contains one of the listed substrings. The slot
	 * counter matches the index and is passed into each item's GridPlacementAction.
	 */
	public static void lockMatchingItems() {
		int slot = 0;
		// Size is captured once, so the bag must not shrink during the loop.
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
	 * Replaces Inventory.items with a fresh Character.getItems() list and sends item action 4 for
	 * each element in order. An empty list sends nothing.
	 */
	public static void sendInventoryItems() {
		Inventory.items = Character.getItems();
		for(int j = 0; j < Inventory.items.size(); j++) {
			Inventory.selectedItem = (Character) Inventory.items.elementAt(j);
			PacketSender.getInstance().sendItemAction(Inventory.selectedItem.id, 4, 0, 0);
		}
	}

	/**
	 * loopCount restarts from 0 on every run, so an earlier run's count does not carry over.
	 */
	public final void run() {
		loopCount = 0;
		// Only checked between passes, so clearing mode stops the thread once the current pass and
		// its sleeps are done.
		while(mode != 0 && mode < modeLabels.length) {
			switch(mode) {
				default: continue;
				case 1:
					PacketSender.getInstance().sendOption(-8, (byte) 0, 1);
					PacketSender.getInstance().sendOption(-8, (byte) 1, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 2, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 3, 1);
					PacketSender.getInstance().sendOption(-8, (byte) 4, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 5, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 6, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
					pause(300L);

					GameClient.menu.showing = false;
					// Eleven iterations, 0 through 10, each set keyPressed[8] and wait 20 ms.
					for(int i = 0; i <= 10; i++) {
						GameClient.keyPressed[8] = true;
						pause(20L);
					}
					// Opens the session menu and executes the currently selected entry twice per
					// round, for eleven rounds, hiding the menu and setting keyPressed[6] after
					// each round.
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
					// The session is closed before the map-201 options and the bag step.
					EnhanceSession.instance.close();
					// -16 keys 0 and 1 are sent only on map 201, once per pass.
					if(PlayerStatus.mapId == 201) {
						PacketSender.getInstance().sendOption(-16, (byte) 0, 1);
						PacketSender.getInstance().sendOption(-16, (byte) 1, 0);
					}
					loopCount++;
					// Matches once the count reaches 10 on screen 103; if the screen differs then, the
					// count keeps rising until the first pass back on 103.
					if(loopCount >= 10 && PlayerStatus.mapId == 103) {
						// Pushes the bag, waits, locks the matching items, waits, and resets the
						// count.
						sendInventoryItems();
						pause(100L);
						lockMatchingItems();
						pause(100L);
						loopCount = 0;
					}
					// Ends each pass with 100 ms, and any exception there is dropped so looping
					// continues.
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
