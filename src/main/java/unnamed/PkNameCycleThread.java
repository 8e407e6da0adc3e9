/*
 * Endless loop that, while PkNameStorage.active is set, posts the next entry of
 * PkNameForm.nameList as an overhead bubble and as a chat message, then waits 3 s. While active is
 * false it polls every 1 ms.
 */
package unnamed;

import java.util.Vector;

public class PkNameCycleThread extends Thread{
    
    public int index = 0;
    public Vector messages = new Vector();
    
    
    public void run(){
        while(true){
            if(PkNameStorage.active){
                showNext();
            }
            PkNameStorage.sleep(1);
        }
    }
        
    public void showNext(){
        // Advanced before use; the modulo also keeps index in range after Save replaces nameList
        // with a shorter array.
        index++;
        index = index % PkNameForm.nameList.length;
        BattleFlags.showChat(GameClient.gameScreen.player, PkNameForm.nameList[index], 100);
        PacketSender.getInstance().chat(PkNameForm.nameList[index]);
        PkNameStorage.sleep(3000);
    }
    
}
