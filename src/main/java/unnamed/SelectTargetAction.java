/*
 * Makes the menu passed in the active one, then opens it at the pointer with its own entries.
 */
package unnamed;

final class SelectTargetAction implements Action {
    private final Menu target;

    SelectTargetAction(Menu target) {
        this.target = target;
    }

     public final void execute() {
          (BattleFlags.activeMenu = this.target).open(GameClient.pointerX, GameClient.pointerY, this.target.entries);
     }
}
