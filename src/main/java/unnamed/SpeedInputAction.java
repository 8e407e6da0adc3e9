/*
 * Reads the number typed into the shared input dialog and, when it lies between 300 and 10000 ms,
 * writes it as the step delay of each listed automation task and thread, then confirms the new
 * speed.
 */
package unnamed;

final class SpeedInputAction implements Action {

   public final void execute() {
      try {
         String text;
         // An empty field only asks the user to set a speed and try again.
         if((text = GameClient.inputDialog.textField.getString()).equals("")) {
            GameClient.showMessage("Vui lòng cài đặt tốc độ và thử lại");
            return;
         }

         int speed;
         // Bounds are inclusive: 300 and 10000 are accepted, while 299 falls through to the range
         // message below.
         if((speed = Integer.parseInt(text)) >= 300 && speed <= 10000) {
            // Each task reads its own static delay, so a task not listed here keeps its old value,
            // as AutoUseThread.delayMs does.
            AutoRefineTwentyThread.delay = speed;
            AutoRefineTwentyOneThread.delay = speed;
            StatusReductionTask.sleepMillis = speed;
            Reduce8Task.delayMillis = speed;
            Reduce9Task.delayMillis = speed;
            AttackFarmTask.delayMs = speed;
            ItemReductionTask.sleepMillis = speed;
            FarmTask.delayMs = speed;
            ProbeThread.delayMs = speed;
            AltProbeThread.delayMs = speed;
            StepRunner8.sleepMillis = speed;
            StepRunner9.sleepMillis = speed;
            ExamSubjectJ.delay = speed;
            CurseAndAttackThread.delayMs = speed;
            ReduceRateThread.delayMillis = speed;
            CurseReduceThread.delayMs = speed;
            TimedSequenceA.sleepMillis = speed;
            ItemReduceTask8.delayMs = speed;
            ItemReduceTask9.delayMs = speed;
            TimedSequenceB.sleepMillis = speed;
            ActionLoopThread.stepDelayMs = speed;
            ActionLoopAltThread.stepDelayMs = speed;
            AttackTask.stepDelayMs = speed;
            PiercingTask.stepDelayMs = speed;
            GameClient.showMessage("Đã cài đặt tốc độ là : " + speed + " ms");
            // The second notice is skipped while mapId is 103.
            if(PlayerStatus.mapId != 103) {
               BattleFlags.showChat(GameClient.gameScreen.player, "Đã cài đặt tốc độ là : " + speed + " ms", 70);
            }

            return;
         }

         GameClient.showMessage("MIN : 300ms ; MAX : 10000ms");
      } catch (Exception e) {
         GameClient.showMessage("Vui lòng chỉ nhập số.");
         return;
      }
   }
}
