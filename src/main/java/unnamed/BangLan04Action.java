/*
 * Records the 0.4% choice and sets wantedLine04 and wantedLine05, leaving wantedLine03 as it was.
 * It then shows a confirm dialog carrying a new AutoFarmThread for host.
 */
package unnamed;

public class BangLan04Action implements Action{
	final BattleManager host;

    BangLan04Action(BattleManager host) {
        this.host = host;
    }
    public final void execute(){
    	AutoFarmThread.lastMessage = "Băng lan 0.4%";		
		AutoFarmThread.wantedLine04 = "Băng lan 0.4%";	
		AutoFarmThread.wantedLine05 = "Băng lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(host));
    }
}
