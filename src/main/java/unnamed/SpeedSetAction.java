/*
 * Resets the EnhanceSession, then opens the shared input dialog for a speed in ms, which
 * SpeedInputAction handles.
 */
package unnamed;

final class SpeedSetAction implements Action {

   public final void execute() {
      EnhanceSession.getInstance().reset();
      GameClient.inputDialog.open("Tốc độ (ms)" + ":", new SpeedInputAction(), 1, 10, true);
      GameClient.activeDialog = GameClient.inputDialog;
   }
}
