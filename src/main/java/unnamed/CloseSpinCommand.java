package unnamed;

final class CloseSpinCommand implements Action {
   private SpinScreen screen;

   CloseSpinCommand(SpinScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void execute() {
      // Closes the screen first, then hides its roll target.
      this.screen.close();
      this.screen.rollTarget.hide();
   }
}
