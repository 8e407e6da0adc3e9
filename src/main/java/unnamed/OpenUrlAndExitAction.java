package unnamed;

import game.GameMidlet;

import javax.microedition.midlet.MIDlet;

final class OpenUrlAndExitAction implements Action {
   private final String url;

   OpenUrlAndExitAction(ActionOwner owner, String url) {
      this.url = url;
   }

   public final void execute() {
      try {
         ((MIDlet)GameMidlet.instance).platformRequest(this.url);
         Thread.sleep(500L);
      } catch (Exception ex) {
         ;
      }

      ((MIDlet)GameMidlet.instance).notifyDestroyed();
   }
}
