/*
 * Runs an on/off background loop that sends a fixed set of -8 option values, simulates key
 * presses, drives the enhancement session menu, and periodically pushes and locks bag items.
 * execute() flips the static mode and starts this thread when the mode becomes 1, and run()
 * repeats full passes while mode stays 1. mode and loopCount are static, so every instance shares
 * them. A Thread can be started only once, so each switch to ON has to go through a new instance.
 */
package unnamed;

import java.util.Vector;

/**
 * Handles automated jade enhancement cycle.
 */
public final class JadeCycleThread extends Thread implements Action {

	/**
	 * Shared by all instances, 0 is off and 1 is on. It also indexes modeLabels, so it must stay
	 * below that array's length.
	 */
	public static int mode;
	/**
	 * Reset to 0 when a run starts and again after the bag step on map 103.
	 */
	public static int loopCount;
	public static String[] modeLabels = {"OFF", "ON"};

	/**
	 * An interrupt is printed and then ignored, so interrupting the thread neither shortens a
	 * pause nor ends the loop.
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
		return "Ng\u1ECDc + T.Tinh : " + modeLabels[mode];
	}

	/**
	 * With two labels, mode goes 0→1→0. Only the switch to 1 calls start(); switching to 0 just
	 * lets run() leave its loop after the current pass.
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
	 * Scans GuildMember.items by index, up to the size read on entry, and sends lockItem for each
	 * item whose template name contains any listed substring. safeSlot always equals the index and
	 * is handed to the GridPlacementAction built for that item.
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
	 * Swaps Inventory.items for Character.getItems() and sends item action 4 for each entry in
	 * order. Inventory.selectedItem is left on the last entry, or untouched when the list is
	 * empty.
	 */
	public static void sendInventoryItems() {
		Inventory.items = Character.getItems();
		for(int j = 0; j < Inventory.items.size(); j++) {
			Inventory.selectedItem = (Character) Inventory.items.elementAt(j);
			PacketSender.getInstance().sendItemAction(Inventory.selectedItem.id, 4, 0, 0);
		}
	}

	/**
	 * Each pass sends the option set, presses key 8, runs menu entries, closes the session, and on
	 * the first pass on map 103 once ten passes have run sends and locks items.
	 */
	public final void run() {
		if(ToggleNotifyThread.stateIndex == 0) {
			(new ToggleNotifyThread()).execute();
		}
		loopCount = 0;
		// The mode is checked only at the top of a pass, so turning it off takes effect after the
		// whole pass, sleeps included.
		while(mode != 0 && mode < modeLabels.length) {
			switch(mode) {
				default: continue;
				case 1:
					PacketSender.getInstance().sendOption(-8, (byte) 0, 1);
					PacketSender.getInstance().sendOption(-8, (byte) 1, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 2, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 3, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 4, 4);
					PacketSender.getInstance().sendOption(-8, (byte) 5, 6);
					PacketSender.getInstance().sendOption(-8, (byte) 6, 0);
					PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
					pause(300L);

					GameClient.menu.showing = false;
					// Eleven iterations (0 through 10) of 20 ms each keep keyPressed[8] set for
					// about 220 ms.
					for(int i = 0; i <= 10; i++) {
						GameClient.keyPressed[8] = true;
						pause(20L);
					}
					// Eleven rounds: each opens the session menu and runs the entry at
					// selectedIndex twice, then hides the menu and sets keyPressed[6]. execute()
					// sets that index to 3 when enabling.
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
					// The session is closed before the map checks, so the -16 options and bag
					// handling run with no session open.
					EnhanceSession.instance.close();
					if(PlayerStatus.mapId == 201) {
						PacketSender.getInstance().sendOption(-16, (byte) 0, 1);
						PacketSender.getInstance().sendOption(-16, (byte) 1, 0);
					}
					loopCount++;
					// Fires once the count reaches 10 on map 103. Passes on another map
					// move it past 10, and the first pass back on 103 fires.
					if(loopCount >= 10 && PlayerStatus.mapId == 103) {
						// Bag step order: push each bag item, wait, lock the matches, wait, then
						// zero the count so ten more passes are needed.
						sendInventoryItems();
						pause(100L);
						lockMatchingItems();
						pause(100L);
						loopCount = 0;
					}
					// The closing 100 ms wait ends the pass, and any exception from it is
					// swallowed so the loop goes on.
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
