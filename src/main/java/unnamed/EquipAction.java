/*
 * With no selected item it shows a message. Otherwise it sends item action 4 for the selected
 * item, but only while the forge is not busy.
 */
package unnamed;

final class EquipAction implements Action {
   private Inventory forge;

   EquipAction(Inventory forge) {
      this.forge = forge;
   }

   public final void execute() {
      if(Inventory.selectedItem == null) {
         GameClient.showMessage("Bạn chưa bỏ trang bị vào");
      } else if(!this.forge.isBusy) {
         PacketSender.getInstance().sendItemAction(Inventory.selectedItem.id, 4, 0, 0);
         GameClient.showMessage("Xin chờ");
      }

   }
}
