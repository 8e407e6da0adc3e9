/*
 * Hides the owning RequestDialog, resets its state to 0 and closes the client dialog.
 */
package unnamed;

final class CancelAction implements Action {
  private RequestDialog owner;
  CancelAction(RequestDialog owner) {
    this.owner = owner;
  }
  
  public final void execute() {
    owner.visible = false;
    owner.state = 0;
    GameClient.closeDialog();
  }
}
