/*
 * Stores the fire 0.4% choice in AutoFarmThread's static fields, then asks for confirmation before
 * an AutoFarmThread built on the owner runs.
 */
package unnamed;

public class FireFourAction implements Action {

    final BattleManager owner;

    FireFourAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Sets the 0.4% and 0.5% lines and leaves wantedLine03 as it was.
     */
    public final void execute() {
        AutoFarmThread.lastMessage = "Lửa lan 0.4%";
        AutoFarmThread.wantedLine04 = "Lửa lan 0.4%";
        AutoFarmThread.wantedLine05 = "Lửa lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
    }
}
