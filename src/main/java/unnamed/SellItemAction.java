package unnamed;

final class SellItemAction implements Action {
  private final BattleResult item;
  private final int count;
  
  SellItemAction(ItemPanel panel, BattleResult item, int count) {
    this.item = item;
    this.count = count;
  }

  public final void execute() {
    PacketSender.getInstance().sendItemRequest(0, item.id, count, 0);
    // The message is shown right after sending, before any answer from the server.
    GameCore.showMessage("Đã gửi thông tin bán ");
  }
}
