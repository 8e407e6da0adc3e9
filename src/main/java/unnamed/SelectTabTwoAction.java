/*
 * Makes secondMenu the active menu and opens it at the pointer with its own entries.
 */
package unnamed;

final class SelectTabTwoAction implements Action {

     public final void execute() {
          (BattleFlags.activeMenu = BattleFlags.secondMenu).open(GameClient.pointerX, GameClient.pointerY, BattleFlags.secondMenu.entries);
     }
}
