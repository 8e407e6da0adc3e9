/*
 * Adds a fixed amount to the current player's money on each execute; the owner passed in is not
 * kept.
 */
package unnamed;

final class AddCoinsAction implements Action {
   private final int amount;

   AddCoinsAction(ActionOwner owner, int amount) {
      this.amount = amount;
   }

   public final void execute() {
      GameClient.gameScreen.player.money += this.amount;
   }
}
