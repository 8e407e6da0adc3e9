/*
 * Records the 0.4% choice and sets wantedLine04 and wantedLine05, leaving wantedLine03 as it was.
 * It then shows a confirm dialog carrying a new AutoFarmThread for host.
 */
package unnamed;

public class DocLan04Action implements Action{
	final BattleManager host;

    DocLan04Action(BattleManager host) {
        this.host = host;
    }
    public final void execute(){
    	AutoFarmThread.lastMessage = "Độc lan 0.4%";		
		AutoFarmThread.wantedLine04 = "Độc lan 0.4%";	
		AutoFarmThread.wantedLine05 = "Độc lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(host));
    }
}
