/*
 * Resets the enhancement session, then opens a numeric input dialog whose confirm runs
 * ApplySpeedAction.
 */
package unnamed;

final class OpenSpeedDialogAction implements Action {
    public final void execute() {
        EnhanceSession.getInstance().reset();
        GameClient.inputDialog.open("Tốc độ (ms):", new ApplySpeedAction(), 1, 10, true);
        GameClient.activeDialog = GameClient.inputDialog;
    }
}
