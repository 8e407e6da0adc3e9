package unnamed;

public class ShockThreeAction implements Action {

   final BattleManager owner;

   ShockThreeAction(BattleManager owner) {
      this.owner = owner;
   }

   /**
    * Lower levels also set the higher lines, so 0.3% fills wantedLine03, wantedLine04 and
    * wantedLine05.
    */
   public final void execute() {
      AutoFarmThread.lastMessage = "Sét lan 0.3%";
      AutoFarmThread.wantedLine03 = "Sét lan 0.3%";
      AutoFarmThread.wantedLine04 = "Sét lan 0.4%";
      AutoFarmThread.wantedLine05 = "Sét lan 0.5%";
      GameClient.showConfirm("Bạn có muốn auto cộng thuộc tính không ?", new AutoFarmThread(owner));
   }
}
