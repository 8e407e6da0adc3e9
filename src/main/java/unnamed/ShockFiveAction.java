package unnamed;

public class ShockFiveAction implements Action {

    final BattleManager owner;

    ShockFiveAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Sets only the 0.5% prefix name; currentName and savedName keep their earlier values.
     */
    public final void execute() {
        AutoFarmThread.lastMessage = "Sét lan 0.5%";
        AutoFarmThread.savedPrefixName = "Sét lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
    }
}
