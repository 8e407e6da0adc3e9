package unnamed;

final class QuantityInputCommand implements Action {
   private Shop screen;

   QuantityInputCommand(Shop screen) {
      this.screen = screen;
   }

   @Override
   public final void execute() {
      try {
         // Empty or non-numeric text throws and shows the digits-only message. Zero or negative
         // values are stored, then reset to 0.
         Shop.setQuantity(this.screen, Integer.parseInt(GameClient.inputDialog.textField.getText()));
         GameClient.closeDialog();
         if (Shop.getQuantity(this.screen) <= 0) {
            GameClient.showMessage("Nhập sai,vui lòng chỉ nhập số lớn hơn 0 ");
            Shop.setQuantity(this.screen, 0);
         }
      } catch (Exception e) {
         GameClient.closeDialog();
         GameClient.showMessage("Nhập sai,vui lòng chỉ nhập số");
      }
   }
}
