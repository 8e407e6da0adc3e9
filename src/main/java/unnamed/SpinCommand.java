package unnamed;

final class SpinCommand implements Action {
   private SpinScreen screen;

   SpinCommand(SpinScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void execute() {
      // An out-of-range index does nothing. Only a slot with scale 1 starts a roll, and the
      // manager is reset before the new fields are set.
      if (SpinScreen.selectedIndex < SpinScreen.slots.size() && SpinScreen.selectedIndex >= 0) {
         if (((DrawableSlot)SpinScreen.slots.elementAt(SpinScreen.selectedIndex)).scale == 1) {
            RollManager.getInstance().reset();
            RollManager.getInstance().rollTarget = this.screen.rollTarget;
            RollManager.getInstance().speed = 90;
            RollManager.getInstance().stopped = false;
         } else {
            GameClient.showMessage("Vui lòng chọn 1 vật phẩm để quay số.");
         }
      }
   }
}
