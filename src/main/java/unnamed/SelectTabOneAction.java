/*
 * Makes firstMenu the active menu and opens it at the pointer with its own entries.
 */
package unnamed;

final class SelectTabOneAction implements Action {

     public final void execute() {
          (BattleFlags.activeMenu = BattleFlags.firstMenu).open(GameClient.pointerX, GameClient.pointerY, BattleFlags.firstMenu.entries);
     }
}
