package unnamed;

public class PoisonFiveAction implements Action {

    final BattleManager owner;

    PoisonFiveAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Sets the message and the 0.5% line before confirming an AutoFarmThread
     * start.
     */
    public final void execute() {
        AutoFarmThread.lastMessage = "Độc lan 0.5%";
        AutoFarmThread.wantedLine05 = "Độc lan 0.5%";
        GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
    }
}
