package unnamed;

public class FireFiveAction implements Action {

    final BattleManager owner;

    FireFiveAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Sets only the 0.5% line; wantedLine03 and wantedLine04 keep their earlier values.
     */
    public final void execute() {
        AutoFarmThread.lastMessage = "Lửa lan 0.5%";
        AutoFarmThread.wantedLine05 = "Lửa lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
    }
}
