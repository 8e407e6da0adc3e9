package unnamed;

public class BangLan03Action implements Action{
	final BattleManager host;

    BangLan03Action(BattleManager host) {
        this.host = host;
    }
    public final void execute(){
    	AutoFarmThread.lastMessage = "Băng lan 0.3%";		
		AutoFarmThread.currentName = "Băng lan 0.3%";
		AutoFarmThread.savedName = "Băng lan 0.4%";
		AutoFarmThread.savedPrefixName = "Băng lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(host));
    }
}
