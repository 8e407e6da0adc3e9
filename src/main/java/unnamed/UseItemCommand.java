package unnamed;

final class UseItemCommand implements Action {
   private final IndexedEntry item;

   /**
    * The session is not stored; only the item's templateId is used.
    */
   UseItemCommand(EnhanceSession session, IndexedEntry item) {
      this.item = item;
   }

   @Override
   public final void execute() {
      PacketSender.getInstance().useItem(item.templateId);
   }
}
