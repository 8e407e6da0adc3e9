package unnamed;

import java.util.Vector;

public class RotatingNameThread extends Thread{
    public int index = 0; // index of the array of currently shown name of the char
    public Vector messages = new Vector(); // Unused
    
    /*
     * Shows the next name of the character while the option is enabled
     */
    public void run(){
        while(true){
            if(SettingsStore2.optionEnabled){
                showNext();
            }
            SettingsStore2.sleep(1);
        }
    }
        
    public void showNext(){
        index++;
        index %= DeliveryNickForm.nickLines.length;
        BattleFlags.showChat(GameClient.gameScreen.player, DeliveryNickForm.nickLines[index], 100);
        PacketSender.getInstance().chat(DeliveryNickForm.nickLines[index]);
        SettingsStore2.sleep(3000);
    }
    
}
