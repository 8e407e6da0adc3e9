package unnamed;

final class RepairCommand implements Action {
   final EquipMenuAction menu;

   RepairCommand(EquipMenuAction menu) {
      this.menu = menu;
   }

   @Override
   public final void execute() {
      // Blocks only when money is below repairCost(0); equal money goes on to the confirm dialog.
      if (this.menu.owner.player.money < this.menu.owner.player.repairCost(0)) {
         GameClient.showMessage("Hết tiền");
      } else {
         GameClient.showConfirm("Phí sửa chữa là " + this.menu.owner.player.repairCost(0) + " " + GameUtil.currencyName, new RepairConfirmListener(this));
      }
   }
}
