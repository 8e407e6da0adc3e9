/*
 * Does what TradeAcceptAction does: replies 0 with the sender and request ids, then hides and
 * closes.
 */
package unnamed;

final class TradeConfirmAction implements Action {
  private RequestDialog owner;
  
  TradeConfirmAction(RequestDialog owner) { this.owner = owner; }

  public final void execute() {
    PacketSender.getInstance().sendReply(0, owner.senderId, owner.requestId);
    owner.visible = false;
    GameClient.closeDialog();
  }
}
