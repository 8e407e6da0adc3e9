/*
 * Sends request code -8 through the shared PacketSender when picked.
 */
package unnamed;

public class ClearAction implements Action{
    public final void execute(){
        PacketSender.getInstance().sendRequest(-8);
    }
}
