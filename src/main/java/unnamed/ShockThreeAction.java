package unnamed;

public class ShockThreeAction implements Action {

   final BattleManager owner;

   ShockThreeAction(BattleManager owner) {
      this.owner = owner;
   }

   /**
    * Lower levels also set the higher names, so 0.3% fills currentName, savedName and
    * savedPrefixName.
    */
   public final void execute() {
      AutoFarmThread.lastMessage = "Sét lan 0.3%";
      AutoFarmThread.currentName = "Sét lan 0.3%";
      AutoFarmThread.savedName = "Sét lan 0.4%";
      AutoFarmThread.savedPrefixName = "Sét lan 0.5%";
      GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
   }
}
