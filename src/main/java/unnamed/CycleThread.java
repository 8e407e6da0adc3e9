package unnamed;

import java.util.Vector;

public class CycleThread
        extends Thread {

    public int index = 0;
    public Vector queue = new Vector();

    public void run() {
        while (true) {
            if (SettingsStore.running) {
                this.advance();
            }
            SettingsStore.pause(1);
        }
    }

    public void advance() {
        this.index += 1;
        this.index %= PositionScreen.positions.length;
        BattleFlags.update(GameClient.player.id, PositionScreen.positions[this.index], 100);
        PacketSender.getInstance().sendText(PositionScreen.positions[this.index]);
        SettingsStore.pause(3000);
    }
}
