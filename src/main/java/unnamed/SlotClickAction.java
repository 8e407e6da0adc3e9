/*
 * Takes the item stored at a fixed slot of the session's items and passes it, with that slot's
 * cell position, to EnhanceSession. Characters go to drawCharacter with the session's drawScale,
 * and anything else is cast to ItemDef for drawObject.
 */
package unnamed;

// Shows the item at a grid slot: characters via EnhanceSession.drawCharacter,
// other objects via drawObject, both at the slot's position.
final class SlotClickAction implements Action {
    private EnhanceSession owner;
    private final int slotIndex;

    SlotClickAction(EnhanceSession owner, int slotIndex) {
        this.owner = owner;
        this.slotIndex = slotIndex;
    }

    public final void execute() {
        if (this.owner.items.elementAt(this.slotIndex) instanceof Character) {
            // Both the column and the row offsets use cellWidth. With 4 columns, slot 6 maps to
            // (2*cellWidth, 1*cellWidth).
            EnhanceSession.drawCharacter(this.owner, (Character) this.owner.items.elementAt(this.slotIndex), this.owner.drawScale,
                    (this.slotIndex % this.owner.columns) * this.owner.cellWidth,
                    (this.slotIndex / this.owner.columns) * this.owner.cellWidth);
        } else {
            this.owner.drawObject((ItemDef) this.owner.items.elementAt(this.slotIndex),
                    (this.slotIndex % this.owner.columns) * this.owner.cellWidth,
                    (this.slotIndex / this.owner.columns) * this.owner.cellWidth);
        }
    }
}
