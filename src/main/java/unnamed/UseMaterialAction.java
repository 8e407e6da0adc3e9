package unnamed;

final class UseMaterialAction implements Action {
    private Inventory inventory;

    UseMaterialAction(Inventory inventory) {
        this.inventory = inventory;
    }

     public final void execute() {
          // With no material in the slots, only a message is shown.
          if(!Inventory.hasMaterial(this.inventory)) {
               GameClient.showMessage("Bạn chưa bỏ nguyên liệu vào ô!");
               return;
          }

          // The busy flag blocks a second combine until something clears it. The changed
          // flag marks the inventory as modified.
          if(Inventory.hasMaterial(this.inventory) && !this.inventory.isBusy) {
               Inventory.combine(this.inventory);
               this.inventory.changed = true;
               this.inventory.isBusy = true;
          }

     }
}
