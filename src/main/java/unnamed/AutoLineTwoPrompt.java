/*
 * Sets the auto status text, then shows a confirmation whose action is a CraftThread built on the
 * same BattleManager.
 */
package unnamed;

public class AutoLineTwoPrompt implements Action {
   final BattleManager owner;

   AutoLineTwoPrompt(BattleManager owner) {
      this.owner = owner;
   }

   public final void execute() {
      AutoUseThread.statusText = "All dòng 2";
      GameClient.showConfirm("Bạn có muốn auto dòng 2 không ?", new CraftThread(this.owner));
   }
}
