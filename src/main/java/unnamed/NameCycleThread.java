/*
 * Endless loop that, while NameStorage.active is set, posts the next entry of
 * NameInputScreen.nameList both as an overhead bubble and as a chat message, then waits 3 s. While
 * active is false it polls every 1 ms.
 */
package unnamed;

import java.util.Vector;

public class NameCycleThread extends Thread{
    
    public int index = 0;
    public Vector messages = new Vector();
    
    
    public void run(){
        while(true){
            if(NameStorage.active){
                showNext();
            }
            NameStorage.sleep(1);
        }
    }
        
    public void showNext(){
        // Advanced before use, so with three entries the order is 1, 2, 0, 1 and so on; the modulo
        // also keeps index in range after a shorter list is saved.
        index++;
        index = index % NameInputScreen.nameList.length;
        BattleFlags.showChat(GameClient.gameScreen.player, NameInputScreen.nameList[index], 100);
        PacketSender.getInstance().chat(NameInputScreen.nameList[index]);
        NameStorage.sleep(3000);
    }
    
}
