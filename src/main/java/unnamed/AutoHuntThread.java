package unnamed;

/**
 * Cycles the target filter mode; while a mode is active, skips targets the mode does not accept.
 */
public final class AutoHuntThread extends Thread implements Action {
    /**
     * 0 means off, and run() exits once it sees 0. Values 1 to 4 index MODE_NAMES and pick the
     * filter.
     */
    public static int modeIndex = 0;
    public static String[] MODE_NAMES = {
        "Tắt", "Người đồ sát", "Tiêu Víp", "Boss + TYT", "Người giao thẻ"};

    /**
     * Advances the mode cyclically. With five names, index 4 becomes 5 and wraps to 0. The worker
     * starts only on entering mode 1. A Thread object can be started only once; a second start()
     * on the same instance throws IllegalThreadStateException.
     */
    public final void execute() {
        if (++modeIndex >= MODE_NAMES.length) {
            modeIndex = 0;
        }
        MenuBuilder.buildMenu();
        GameClient.menu.selectedIndex = 2;
        if (modeIndex == 1) {
            start();
        }
    }

    /**
     * Polls every 20 ms while a mode is set, so cycling back to 0 ends this thread.
     */
    public final void run() {
        while (modeIndex != 0 && modeIndex < MODE_NAMES.length) {
            switch (modeIndex) {
                case 1: {
                    final Actor mob = GameClient.gameScreen.targetMob;
                    // Only a mob whose status is 0 stays targeted; any other status moves to the
                    // next target.
                    if (mob != null && (mob.status != 0 || mob.status == 3 || mob.status == 4 || mob.status == 7)) {
                        GameClient.gameScreen.nextTarget(true);
                    }
                    break;
                }
                case 2: {
                    // With no target there is no name to test, so this pass does nothing.
                    if (GameClient.gameScreen.target == null) {
                        break;
                    }
                    final String name = GameClient.gameScreen.target.getName();
// Names are compared case-insensitively. Any target not in this list is skipped.
if (!name.equalsIgnoreCase("Ngựa ca nhan xanh la") && !name.equalsIgnoreCase("Ngựa ca nhan tím") && !name.equalsIgnoreCase("Ngựa ca nhan vàng") && !name.equalsIgnoreCase("Ngựa ca nhan xanh") && !name.equalsIgnoreCase("Ngựa ca nhan đỏ")) {					
GameClient.gameScreen.nextTarget(true);
} break;
                }
				case 3: {
                    if (GameClient.gameScreen.target == null) {
                        break;
                    }
final String name = GameClient.gameScreen.target.getName();
// Same rule as mode 2: a target whose name is not listed here is skipped.
if (!name.equalsIgnoreCase("Boss thỏ điên") && !name.equalsIgnoreCase("Dracula") && !name.equalsIgnoreCase("Boss Gấu xám") && !name.equalsIgnoreCase("Bạch cốt tướng quân") && !name.equalsIgnoreCase("Thằn lằn") 
&& !name.equalsIgnoreCase("Nhân sâm") && !name.equalsIgnoreCase("Mắt quỷ") && !name.equalsIgnoreCase("Liên hoa trụ") && !name.equalsIgnoreCase("Rắn em") && !name.equalsIgnoreCase("Rắn chị") && !name.equalsIgnoreCase("Thuốc cường hoá siêu cấp") 
&& !name.equalsIgnoreCase("Bí ngô") && !name.equalsIgnoreCase("Trụ rồng") && !name.equalsIgnoreCase("Liên hoa trụ") && !name.equalsIgnoreCase("Vải cấp 6") && !name.equalsIgnoreCase("Ngọc cấp 6") && !name.equalsIgnoreCase("Da mềm cấp 6") 
&& !name.equalsIgnoreCase("Sắt cấp 6") && !name.equalsIgnoreCase("Gỗ thường cấp 6") && !name.equalsIgnoreCase("Thủy tinh cấp 6") && !name.equalsIgnoreCase("Tơ lụa cấp 6") && !name.equalsIgnoreCase("Gỗ xưa cấp 6") && !name.equalsIgnoreCase("Bạc cấp 6") 
&& !name.equalsIgnoreCase("Da cứng cấp 6") && !name.equalsIgnoreCase("đại bàng") && !name.equalsIgnoreCase("Đại bàng") && !name.equalsIgnoreCase("") && !name.equalsIgnoreCase("") && !name.equalsIgnoreCase("")&& !name.equalsIgnoreCase("")){
GameClient.gameScreen.nextTarget(true);
} break;
                }
				case 4: {
                    if (GameClient.gameScreen.target == null) {
                        break;
                    }
					final String name = GameClient.gameScreen.target.getName();
if (!name.equalsIgnoreCase("tathonglinh") && !name.equalsIgnoreCase("huuthonglinh") && !name.equalsIgnoreCase("tranthonglinh")) {						
GameClient.gameScreen.nextTarget(true);
}						
break;
                }
 
            }
			// An interrupt during the pause is ignored and polling continues.
			try {
				Thread.sleep(20L);
			} catch (Exception _ex) {
			}
        }
    }
}
