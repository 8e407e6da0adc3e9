/*
 * Reads a millisecond delay from the shared input dialog, checks it, and writes it to the static
 * delay fields of many background routines at once. Feedback goes through showMessage, and also as
 * a chat bubble over the player except on map 103.
 */
package unnamed;

final class ApplySpeedAction implements Action {
    public final void execute() {
        try {
            String text = GameClient.inputDialog.textField.getString();
            // An empty field gets its own prompt instead of reaching the parse step.
            if (text.equals("")) {
                GameClient.showMessage("Vui lòng cài đặt tốc độ và thử lại");
                return;
            }
            // A non-numeric entry makes parseInt throw NumberFormatException, which the catch
            // below turns into the digits-only message.
            int speed = Integer.parseInt(text);
            // Bounds are inclusive: 300 and 10000 pass, while 299 is rejected with the range
            // message and no delay field changes.
            if (speed < 300 || speed > 10000) {
                GameClient.showMessage("MIN : 300ms ; MAX : 10000ms");
                return;
            }
            // Apply the same delay to every automated routine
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
            GameClient.showMessage(new StringBuffer("Đã cài đặt tốc độ là : ").append(speed).append(" ms").toString());
            // On map 103 only the chat bubble is skipped; the message above is shown either way.
            if (PlayerStatus.mapId != 103) {
                BattleFlags.showChat(GameClient.gameScreen.player, new StringBuffer("Đã cài đặt tốc độ là : ").append(speed).append(" ms").toString(), 70);
            }
        } catch (Exception e) {
            // This catch covers the whole block, so any exception after the checks also ends in
            // the digits-only message.
            GameClient.showMessage("Vui lòng chỉ nhập số.");
        }
    }
}
