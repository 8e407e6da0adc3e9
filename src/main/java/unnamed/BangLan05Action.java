/*
 * Records the 0.5% choice and sets only wantedLine05, leaving the other wanted lines unchanged. It
 * then shows a confirm dialog with a new AutoFarmThread for host.
 */
package unnamed;

public class BangLan05Action implements Action{
	final BattleManager host;

    BangLan05Action (BattleManager host) {
        this.host = host;
    }
    public final void execute(){
    	AutoFarmThread.lastMessage = "Băng lan 0.5%";		
		AutoFarmThread.wantedLine05 = "Băng lan 0.5%";	
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(host));
    }
}
