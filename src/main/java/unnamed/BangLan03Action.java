/*
 * Records the 0.3% choice and fills wantedLine03 through wantedLine05 with the matching tier
 * texts. It then shows a confirm dialog that carries a new AutoFarmThread for host.
 */
package unnamed;

public class BangLan03Action implements Action{
	final BattleManager host;

    BangLan03Action(BattleManager host) {
        this.host = host;
    }
    public final void execute(){
    	AutoFarmThread.lastMessage = "Băng lan 0.3%";		
		AutoFarmThread.wantedLine03 = "Băng lan 0.3%";
		AutoFarmThread.wantedLine04 = "Băng lan 0.4%";
		AutoFarmThread.wantedLine05 = "Băng lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(host));
    }
}
