package unnamed;

import javax.microedition.lcdui.Graphics;

// đây là class thực hiện lấy các thông số hiện trạng và hiển thị lên màn hình
public final class StatsOverlayThread extends Thread {
	private static boolean overlayShown = false;

	/**
	 * Draws attack, gold, weight, item count and HP rows, 13 px apart from y 38.
	 */
	public static void drawOverlay(Graphics g) {
		// Nothing is drawn until the overlay font exists.
		if (BattleFlags.overlayFont != null) {
			// lấy tổng số xu
			long gold = GameClient.gameScreen.player.gold;
			// lấy lực chiến đã tính đc
			int attack = GameClient.gameScreen.player.getAttack();
			// lấy thông số lượng
			int weight = GameClient.gameScreen.player.weight;
			// draw lực chiến với title là T.Công + lực chiến
			// và của xu
			BattleFlags.overlayFont.drawString(g,
					new StringBuffer("#T.Công: ").append(GameClient.formatNumber(attack)).append(" # Xu: ")
							.append(GameClient.formatNumber(gold)).toString(),
					5, 38, 0);
			// draw lượng
			BattleFlags.overlayFont.drawString(g,
					new StringBuffer("#Lượng: ").append(GameClient.formatNumber(weight)).append("L").toString(), 5, 51,
					0);
			// draw các item
			BattleFlags.overlayFont
					.drawString(
							g, new StringBuffer("# ").append(GameClient.gameScreen.player.countItems())
									.append("/").append(GameClient.gameScreen.player.bagSize * 42).append(" item").toString(),
							5, 64, 0);
			// draw hp
			BattleFlags.overlayFont.drawString(g, new StringBuffer("#HP: ").append(GameClient.gameScreen.player.hp)
					.append("/").append(GameClient.gameScreen.player.maxHp).toString(), 5, 77, 0);
			// The flag makes the background thread start only once.
			if (!overlayShown) {
				overlayShown = true;
				new StatsOverlayThread().start();
			}

		}
	}

	/**
	 * Sleeps in 50 ms steps until interrupted, then ends.
	 */
	public final void run() {
		try {
			while (true) {
				Thread.sleep(50);
			}
		} catch (Exception e) {
			return;
		}
	}

}
