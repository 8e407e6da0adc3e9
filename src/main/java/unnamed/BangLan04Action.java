package unnamed;

public class BangLan04Action implements Action{
	final BattleManager host;

    BangLan04Action(BattleManager host) {
        this.host = host;
    }
    public final void execute(){
    	AutoFarmThread.lastMessage = "Băng lan 0.4%";		
		AutoFarmThread.savedName = "Băng lan 0.4%";	
		AutoFarmThread.savedPrefixName = "Băng lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(host));
    }
}
