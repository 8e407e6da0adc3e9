/*
 * Asks the platform to open the url, waits half a second, then destroys the MIDlet; if either step
 * fails it still exits.
 */
package unnamed;

import game.GameMidlet;

final class OpenUrlAndExitAction implements Action {
   private final String url;

   OpenUrlAndExitAction(ActionOwner owner, String url) {
      this.url = url;
   }

   public final void execute() {
      try {
         GameMidlet.instance.platformRequest(this.url);
         Thread.sleep(500L);
      } catch (Exception ex) {
      }

      GameMidlet.instance.notifyDestroyed();
   }
}
