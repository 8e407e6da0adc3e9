/*
 * Hides the request dialog and resets its state to 0 without sending any reply.
 */
package unnamed;

final class TradeCancelAction implements Action {
  private RequestDialog owner;
  
  TradeCancelAction(RequestDialog owner) { this.owner = owner; }
  
  public final void execute() {
    owner.visible = false;
    owner.state = 0;
    GameClient.closeDialog();
  }
}
