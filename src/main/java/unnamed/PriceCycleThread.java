/*
 * Endless loop that, while PriceStorage.active is set, posts the next entry of
 * PriceInputScreen.priceList as an overhead bubble and as a chat message, then waits 3 s. While
 * active is false it polls every 1 ms.
 */
package unnamed;

import java.util.Vector;

public class PriceCycleThread extends Thread{
    
    public int index = 0;
    public Vector messages = new Vector();
    
    
    public void run(){
        while(true){
            if(PriceStorage.active){
                showNext();
            }
            PriceStorage.sleep(1);
        }
    }
        
    public void showNext(){
        // Advanced before use, so with two entries the order is 1, 0, 1; the modulo also keeps
        // index in range after a shorter list is saved.
        index++;
        index = index % PriceInputScreen.priceList.length;
        BattleFlags.showChat(GameClient.gameScreen.player, PriceInputScreen.priceList[index], 100);
        PacketSender.getInstance().chat(PriceInputScreen.priceList[index]);
        PriceStorage.sleep(3000);
    }
    
}
