/*
 * Sets the auto status text and label, then shows a confirmation whose action is an AutoUseThread
 * on the same BattleManager.
 */
package unnamed;

public class ManaCost789Prompt implements Action {
   final BattleManager owner;

   ManaCost789Prompt(BattleManager owner) {
      this.owner = owner;
   }

   public final void execute() {
      AutoUseThread.statusText = "Giảm st ma 7% - 8% - 9%";
      AutoUseThread.label = "Giảm st ma";
      GameClient.showConfirm("Bạn có muốn auto dòng 2 : \n GSTM789 không ?", new AutoUseThread(this.owner));
   }
}
