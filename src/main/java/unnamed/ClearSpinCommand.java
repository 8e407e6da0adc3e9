package unnamed;

final class ClearSpinCommand implements Action {
   private SpinScreen screen;

   ClearSpinCommand(SpinScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void execute() {
      // Clear is static; the stored screen is not used here.
      SpinScreen.clear();
   }
}
