/*
 * Validates the grid selection, showing a message when it lies outside 0..size-1; otherwise asks
 * for confirmation and hands itself to BuyConfirmListener to handle the answer.
 */
package unnamed;

final class BuyItemAction implements Action {
    final ItemGridPanel grid;

    BuyItemAction(ItemGridPanel grid) {
        this.grid = grid;
    }

     public final void execute() {
          if(this.grid.selectedIndex < 0 || this.grid.selectedIndex >= this.grid.items.size()) {
               GameClient.showMessage("Chọn sai. Vui lòng chọn lại");
               return;
          }

          GameClient.showConfirm("Bạn có muốn mua số này không ?", new BuyConfirmListener(this));
     }
}
