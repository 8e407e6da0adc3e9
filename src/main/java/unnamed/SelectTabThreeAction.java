/*
 * Makes thirdMenu the active menu and opens it at the pointer with its own entries.
 */
package unnamed;

final class SelectTabThreeAction implements Action {

     public final void execute() {
          (BattleFlags.activeMenu = BattleFlags.thirdMenu).open(GameClient.pointerX, GameClient.pointerY, BattleFlags.thirdMenu.entries);
     }
}
