package unnamed;

import java.util.Vector;

public class ServerSwitchThread extends Thread {
	public int index = 0;
	public Vector entries = new Vector();
	@Override
	public void run() {
		while (true) {
			if (AutoState.enabled) {
				advance();
			}
			AutoState.sleep(1);
		}
	}
	/**
	 * Steps to the next line, wrapping to 0. An empty ServerList.lines makes the modulo throw
	 * ArithmeticException.
	 */
	public void advance() {
		index++;
		index %= ServerList.lines.length;
		BattleFlags.showChat(GameClient.gameScreen.player, ServerList.lines[index], 100);
		PacketSender.getInstance().chat(ServerList.lines[index]);
		AutoState.sleep(3000);
	}
}
