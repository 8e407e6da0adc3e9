/*
 * Sends request 2 to the server, then shows the login screen held by the owner's session.
 */
package unnamed;

final class ReturnToMenuAction implements Action {
   private EnhanceSession owner;

   ReturnToMenuAction(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      PacketSender.getInstance().sendRequest(2);
      this.owner.session.loginScreen.show();
   }

}
