/*
 * Background loop that, while SettingsStore.running is set, steps through
 * PositionScreen.positions. For each entry it shows the text over the player, sends it as chat and
 * then waits three seconds. While the flag is clear, it only polls every millisecond.
 */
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
        // The index is incremented before it is read, so the first entry sent is positions[1].
        // With a single entry, the index stays at 0.
        this.index += 1;
        this.index %= PositionScreen.positions.length;
        BattleFlags.showChat(GameClient.gameScreen.player, PositionScreen.positions[this.index], 100);
        PacketSender.getInstance().chat(PositionScreen.positions[this.index]);
        SettingsStore.pause(3000);
    }
}
