/*
 * Advances the session to the next page, wrapping from past lastPage back to 0, and resets the
 * cursor. It then reloads the page, lays out the grid and refreshes the commands, in that order.
 */
package unnamed;

final class OpenMoreOptionsAction implements Action {
   private OptionMenu owner;

   OpenMoreOptionsAction(OptionMenu owner) {
      this.owner = owner;
   }

   public final void execute() {
      ++this.owner.owner.page;
      if(this.owner.owner.page > this.owner.owner.lastPage) {
         this.owner.owner.page = 0;
      }

      this.owner.owner.cursor = 0;
      this.owner.owner.loadPage();
      this.owner.owner.layoutGrid(126, 90, 7, this.owner.owner.itemCount, 18, 18);
      this.owner.owner.refreshCommands();
   }
}
