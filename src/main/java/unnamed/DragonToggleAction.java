package unnamed;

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
		if (worker == null) {
			worker = new Thread(this);
			worker.start();
		}
		modeIndex++;
		modeIndex %= LABELS.length;
		GameClient.menuScreen.selectedIndex = 0;
	}

	@Override
	public void run() {
		while (true) {
			switch (modeIndex) {
				case 1: 
				case 3: {
					if (GameClient.player.target != null) {
						final String name = GameClient.player.target.getName();
						if (!NameMatcher.chonrong(name)) {
							GameClient.player.nextTarget(true);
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
