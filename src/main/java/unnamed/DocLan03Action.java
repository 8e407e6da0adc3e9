package unnamed;

public class DocLan03Action implements Action{
	final BattleManager host;

    DocLan03Action(BattleManager host) {
        this.host = host;
    }
    public final void execute(){
    	AutoFarmThread.lastMessage = "Độc lan 0.3%";		
		AutoFarmThread.currentName = "Độc lan 0.3%";
		AutoFarmThread.savedName = "Độc lan 0.4%";
		AutoFarmThread.savedPrefixName = "Độc lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(host));
    }
}
