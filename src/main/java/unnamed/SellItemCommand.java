package unnamed;

final class SellItemCommand implements Action {
   private EnhanceSession panel;
   private final IndexedEntry item;
   private final int index;

   SellItemCommand(EnhanceSession panel, IndexedEntry item, int index) {
      this.panel = panel;
      this.item = item;
      this.index = index;
   }

   @Override
   public final void execute() {
      PacketSender.getInstance().sellInventoryItem(item.keyB);
      GameClient.showStatus("Đang bán..", true);
      this.panel.items.removeElementAt(this.index);
   }
}
