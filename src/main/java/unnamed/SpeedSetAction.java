package unnamed;

final class SpeedSetAction implements Action {

   /**
    * Resets the enhance session before opening the delay input, which SpeedInputAction handles.
    */
   public final void execute() {
      EnhanceSession.instance().reset();
      GameCanvas.input.open("Tốc độ (ms)" + ":", new SpeedInputAction(), 1, 10, true);
      GameCanvas.activeDialog = GameCanvas.input;
   }
}
