/*
 * Shows a confirmation about putting fashion items into the chest, with a PacketOneAction as its
 * action.
 */
package unnamed;

final class StoreOutfitPromptAction implements Action {
   StoreOutfitPromptAction(EnhanceSession session) {
   }

   public final void execute() {
      GameClient.showConfirm("Bạn muốn bỏ đồ thời trang vào rương không ?", new PacketOneAction(this));
   }
}
