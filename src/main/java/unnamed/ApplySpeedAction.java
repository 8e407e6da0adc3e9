package unnamed;

final class ApplySpeedAction implements Action {
    public final void execute() {
        // Non-numeric input makes parseInt throw, and the catch reports a digits-only message. Any
        // other exception here gets the same message.
        try {
            String text = GameCore.inputDialog.field.getText();
            if (text.equals("")) {
                GameCore.showMessage("Vui lòng cài đặt tốc độ và thử lại");
                return;
            }
            int speed = Integer.parseInt(text);
            // Accepted range is 300 to 10000 ms inclusive; for example, 250 is rejected.
            if (speed < 300 || speed > 10000) {
                GameCore.showMessage("MIN : 300ms ; MAX : 10000ms");
                return;
            }
            // Apply the same delay to every automated routine
            AutoRefineTwentyThread.delay = speed;
            // A routine left out of this list keeps its previous delay.
            AutoRefineTwentyOneThread.delay = speed;
            ItemSetA.sleepMillis = speed;
            ExamSubjectD.delayMillis = speed;
            ExamSubjectE.delayMillis = speed;
            ExamSubjectA.delayMs = speed;
            ExamSubjectF.delayMs = speed;
            ExamSubjectG.delayMs = speed;
            ExamSubjectH.delayMs = speed;
            ExamSubjectI.stepDelayMs = speed;
            ExamSubjectB.sleepMillis = speed;
            ExamSubjectC.sleepMillis = speed;
            ExamSubjectJ.delayMillis = speed;
            StageProfileC.delayMs = speed;
            StageProfileA.delayMillis = speed;
            StageProfileB.delayMs = speed;
            TimedSequenceA.sleepMillis = speed;
            StageProfileD.delayMs = speed;
            StageProfileE.delayMs = speed;
            StageProfileI.sleepMillis = speed;
            StageProfileJ.stepDelayMs = speed;
            StageProfileK.stepDelayMs = speed;
            StageProfileL.stepDelayMs = speed;
            StageProfileM.stepDelayMs = speed;
            // Confirms by message, and on every screen except 103 also announces it.
            GameCore.showMessage(new StringBuffer("Đã cài đặt tốc độ là : ").append(speed).append(" ms").toString());
            if (GameStatus.screenId != 103) {
                Notifier.announce(new StringBuffer("Đã cài đặt tốc độ là : ").append(speed).append(" ms").toString());
            }
        } catch (Exception e) {
            GameCore.showMessage("Vui lòng chỉ nhập số.");
        }
    }
}
