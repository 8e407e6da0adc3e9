/*
 * Runs a repeating item request on a background thread, with all control state in static fields
 * that other code can read and reset. execute moves step through steps and starts this thread when
 * step becomes 1. run then loops while step is 1, sending one request per pass and sleeping delay
 * ms between passes. Every way out of run sets step to 0, running to false and the three wanted
 * lines back to their default text. findAdvancedItem scans the bag on its own and stores a
 * matching entry's count in selectedIndex.
 */
package unnamed;

public final class AutoFarmThread extends Thread implements Action {
  public static int step = 0;
  
  public static String[] steps = new String[] { "ChienThan", "ChienThan" };
  
  final BattleManager owner;
  
  public static boolean running = false;
  
  public static String wantedLine03 = "DemoNick";

  
  public static String wantedLine04 = "DemoNick";

  
  public static String wantedLine05 = "DemoNick ";

  
  public static long delay = 300L;
  
  public static boolean stopped = false;
  
  public static int selectedIndex = 0;
  
  public static String lastMessage;
  
  AutoFarmThread(BattleManager manager) {
    owner = manager;
  }

  public final void execute() {
    // steps has two entries, so step alternates. From 0 it becomes 1 and the thread is started.
    // From 1 it wraps to 0, and run leaves its loop at the next check.
    if (++step >= steps.length)
      step = 0; 
    GameClient.menu.selectedIndex = 3;
    if (step == 1)
      start(); 
  }
  
  public static void findAdvancedItem() {
    int i = 0;
    for (int j = 0, k = GameState.bag.entries.size(); j < k; j++) {
      IndexedEntry entry = (IndexedEntry)GameState.bag.entries.elementAt(j);
      new StatusIconOverlay(GameState.bag, "", new EntryAction(GameState.bag, entry, i), entry, 
          GameUtil.getItemDef(entry.templateId));
      // i and j advance together. If several entries match the description, the last match's count
      // is the one kept.
      if ((GameUtil.getItemDef(entry.templateId)).description.indexOf("Đá thuộc tính cao cấp") != -1)
        selectedIndex = entry.count; 
      i++;
    } 
  }

  // Repeats the request every delay ms until it is switched off, materials run out or the map check fails.
  public final void run() {
    
    while (step != 0 && step < steps.length) {
      switch (step) {
        case 1:
          short mapId = PlayerStatus.mapId;
          // Map ids 0 and 70 stop the loop and reset the wanted lines.
          if (mapId != 0 && mapId != 70 && !running) {
            owner.selectedSlot = -1;
            if (BattleManager.entries.size() <= 0) {
              GameClient.showMessage("Không có nguyên liệu.");
              step = 0;
              running = false;
              wantedLine03 = "DemoNick";
              wantedLine04 = "DemoNick";
              wantedLine05 = "DemoNick";
              return;
            }
            PacketSender.getInstance().sendItemRequest(BattleManager.currentItem.id, 1, BattleManager.selectedEntry.templateId, BattleManager.selectedEntry.enabled ? 1 : 0);
            BattleManager.getInstance().previousState = BattleManager.getInstance().state;
            BattleManager.getInstance().refresh();
            break; 
          }
          step = 0;
          running = false;
          wantedLine03 = "DemoNick";
          wantedLine04 = "DemoNick";
          wantedLine05 = "DemoNick";
          return;
        default:
          break;
      } 
      try {
        Thread.sleep(delay);
      } catch (Exception exception) {}
    } 
    step = 0;
    running = false;
    wantedLine03 = "DemoNick";
    wantedLine04 = "DemoNick";
    wantedLine05 = "DemoNick";
  }
}
