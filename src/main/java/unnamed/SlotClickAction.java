package unnamed;

// Shows the item at a grid slot: characters via EnhanceSession.drawCharacter,
// other objects via drawObject, both at the slot's position.
final class SlotClickAction implements Action {
    private EnhanceSession shop;
    private final int slotIndex;

    SlotClickAction(EnhanceSession parent, int index) {
        this.shop = parent;
        this.slotIndex = index;
    }

    public final void execute() {
        if (this.shop.items.elementAt(this.slotIndex) instanceof Character) {
            // The cell origin comes from the slot index. With 5 columns and cellWidth 20, slot 7
            // sits at (40, 20). Both axes use cellWidth.
            EnhanceSession.drawCharacter(this.shop, (Character) this.shop.items.elementAt(this.slotIndex), this.shop.drawScale,
                    (this.slotIndex % this.shop.columns) * this.shop.cellWidth,
                    (this.slotIndex / this.shop.columns) * this.shop.cellWidth);
        } else {
            this.shop.drawObject((ItemDef) this.shop.items.elementAt(this.slotIndex),
                    (this.slotIndex % this.shop.columns) * this.shop.cellWidth,
                    (this.slotIndex / this.shop.columns) * this.shop.cellWidth);
        }
    }
}
