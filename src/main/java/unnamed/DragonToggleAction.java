package unnamed;

/**
 * With two labels, modeIndex alternates between 0 and 1.
 */
public class DragonToggleAction implements Action, Runnable {
	static Thread worker;
	public static String[] LABELS = {
		"OFF", "ON"
	};
	public static int modeIndex = 0;

	public static String getLabel() {
		return new StringBuffer("* Chọn Rồng STH: ").append(LABELS[modeIndex]).toString();
	}

	@Override
	public void execute() {
		// The worker is created on the first call only and loops forever. Later calls just flip
		// the mode.
		if (worker == null) {
			worker = new Thread(this);
			worker.start();
		}
		modeIndex++;
		modeIndex %= LABELS.length;
		GameClient.menu.selectedIndex = 0;
	}

	@Override
	public void run() {
		while (true) {
			switch (modeIndex) {
				case 1: 
				case 3: {
					if (GameClient.gameScreen.target != null) {
						final String name = GameClient.gameScreen.target.getName();
						// In mode 1, any target not accepted by NameMatcher.isListedNick is
						// skipped.
						if (!NameMatcher.isListedNick(name)) {
							GameClient.gameScreen.nextTarget(true);
						}
					}
					break;
				}
			}
			try {
				Thread.sleep(10);
			} catch (Exception ex) {
			}
		}
	}
	
}
