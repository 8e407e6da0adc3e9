package unnamed;

public class FireFiveAction implements Action {

    final BattleManager owner;

    FireFiveAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Sets only the 0.5% prefix name; currentName and savedName keep their earlier values.
     */
    public final void execute() {
        AutoFarmThread.lastMessage = "Lửa lan 0.5%";
        AutoFarmThread.savedPrefixName = "Lửa lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
    }
}
