/*
 * While DataStore.autoRun is set, shows and sends one name from NickNameForm.parsedNicks every
 * three seconds. When the flag is off, it checks it again each millisecond. With three names,
 * index runs 1, 2, 0, 1.
 */
package unnamed;

import java.util.Vector;

public class NickCycler extends Thread {
    public int index = 0;
    public Vector items = new Vector();

    public void run() {
        while (true) {
            if (DataStore.autoRun) {
                showNext();
            }
            DataStore.sleep(1L);
        }
    }

    public void showNext() {
        index++;
        index %= NickNameForm.parsedNicks.length;
        BattleFlags.showChat(GameClient.gameScreen.player, NickNameForm.parsedNicks[index], 100);
        PacketSender.getInstance().chat(NickNameForm.parsedNicks[index]);
        DataStore.sleep(3000L);
    }
}
