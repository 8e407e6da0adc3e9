package unnamed;

public class ShockFiveAction implements Action {

    final BattleManager owner;

    ShockFiveAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Sets only the 0.5% line; wantedLine03 and wantedLine04 keep their earlier values.
     */
    public final void execute() {
        AutoFarmThread.lastMessage = "Sét lan 0.5%";
        AutoFarmThread.wantedLine05 = "Sét lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
    }
}
