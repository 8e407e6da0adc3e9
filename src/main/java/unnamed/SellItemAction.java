/*
 * Sends one item request carrying 0, the item's id, the chosen count and 0, then shows a notice
 * that the sale was sent.
 */
package unnamed;

final class SellItemAction implements Action {
  private final Character item;
  private final int count;
  
  SellItemAction(QuantityScreen panel, Character item, int count) {
    this.item = item;
    this.count = count;
  }

  public final void execute() {
    PacketSender.getInstance().sendItemRequest(0, item.id, count, 0);
    GameClient.showMessage("Đã gửi thông tin bán ");
  }
}
