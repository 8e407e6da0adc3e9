package unnamed;

// Shows the item at a grid slot: characters via ItemGrid.drawCharacter,
// other objects via drawObject, both at the slot's position.
final class SlotClickAction implements Action {
    private ItemGrid shop;
    private final int slotIndex;

    SlotClickAction(ItemGrid parent, int index) {
        this.shop = parent;
        this.slotIndex = index;
    }

    public final void execute() {
        if (this.shop.items.elementAt(this.slotIndex) instanceof Character) {
            // The cell origin comes from the slot index. With 5 columns and cellWidth 20, slot 7
            // sits at (40, 20). Both axes use cellWidth.
            ItemGrid.drawCharacter(this.shop, ((Character) this.shop.items.elementAt(this.slotIndex)).getIcon(),
                    (this.slotIndex % this.shop.columns) * this.shop.cellWidth,
                    (this.slotIndex / this.shop.columns) * this.shop.cellWidth);
        } else {
            this.shop.drawObject((GameObject2) this.shop.items.elementAt(this.slotIndex),
                    (this.slotIndex % this.shop.columns) * this.shop.cellWidth,
                    (this.slotIndex / this.shop.columns) * this.shop.cellWidth);
        }
    }
}
