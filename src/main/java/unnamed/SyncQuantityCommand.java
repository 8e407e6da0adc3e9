package unnamed;

final class SyncQuantityCommand implements Action {
   private Shop screen;

   SyncQuantityCommand(Shop screen) {
      this.screen = screen;
   }

   @Override
   public final void execute() {
      // Reads the current menu index, so this must run while that selection is still current.
      Shop.applyMenuChoice(this.screen, GameClient.menu.selectedIndex);
   }
}
