package unnamed;

final class SelectTargetAction implements Action {
    private final TargetItem target;

    SelectTargetAction(TargetItem target) {
        this.target = target;
    }

     /**
      * Makes this target the active menu and opens its entries at the screen position.
      */
     public final void execute() {
          (BattleFlags.activeMenu = this.target).open(GameClient.screen.posX, GameClient.screen.posY, this.target.entries);
     }
}
