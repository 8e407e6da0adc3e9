/*
 * Sets AutoUseThread's status text and label, then asks for confirmation before starting a new
 * AutoUseThread for the owner.
 */
package unnamed;

public class PiercingArmorAction implements Action {

    final BattleManager owner;

    PiercingArmorAction(BattleManager owner) {
        this.owner = owner;
    }

    public final void execute() {
        AutoUseThread.statusText = "Xuyên giáp 5%";
        AutoUseThread.label = "Xuyên giáp 5%";
        GameClient.showConfirm("Bạn có muốn auto dòng 2 : \n XG5% không ?", new AutoUseThread(owner));
    }
}
