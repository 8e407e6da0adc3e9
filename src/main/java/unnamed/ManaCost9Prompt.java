package unnamed;

public class ManaCost9Prompt implements Action {
   final BattleManager owner;

   ManaCost9Prompt(BattleManager owner) {
      this.owner = owner;
   }

   public final void execute() {
      // Both texts are set before the confirm is asked, so they change even if the player
      // declines.
      AutoUseThread.statusText = "Giảm st ma 9%";
      AutoUseThread.label = "Giảm st ma 9%";
      GameClient.showConfirm("Bạn có muốn auto dòng 2 : \n GSTM9 không ?", new AutoUseThread(this.owner));
   }
}
