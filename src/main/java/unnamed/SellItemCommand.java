package unnamed;

final class SellItemCommand implements Action {
   private EnhanceSession owner;
   private final IndexedEntry item;
   private final int index;

   SellItemCommand(EnhanceSession owner, IndexedEntry item, int index) {
      this.owner = owner;
      this.item = item;
      this.index = index;
   }

   @Override
   public final void execute() {
      PacketSender.getInstance().sellInventoryItem(item.itemId);
      GameClient.showStatus("Đang bán..", true);
      // Removes by the stored index, which must still be the item's position in owner.items when
      // this runs.
      this.owner.items.removeElementAt(this.index);
   }
}
