/*
 * Sends reply 0 with the dialog's sender and request ids, then hides and closes the dialog.
 */
package unnamed;

final class TradeAcceptAction implements Action {
  private RequestDialog owner;
  
  TradeAcceptAction(RequestDialog owner) {
    this.owner = owner;
  }

  public final void execute() {
    PacketSender.getInstance().sendReply(0, owner.senderId, owner.requestId);
    owner.visible = false;
    GameClient.closeDialog();
  }
}
