package unnamed;

public class FireThreeAction implements Action {

   final BattleManager owner;

   FireThreeAction(BattleManager owner) {
      this.owner = owner;
   }

   /**
    * Lower levels also set the higher names, so 0.3% fills currentName, savedName and
    * savedPrefixName.
    */
   public final void execute() {
      AutoFarmThread.lastMessage = "Lửa lan 0.3%";
      AutoFarmThread.currentName = "Lửa lan 0.3%";
      AutoFarmThread.savedName = "Lửa lan 0.4%";
      AutoFarmThread.savedPrefixName = "Lửa lan 0.5%";
      GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
   }
}
