/*
 * Follows one of two paths. While the inventory is busy, it clears the flag, saves the cursor,
 * updates the widget, blanks the text, and picks the active state for step 5 or 6; other steps
 * keep the current state. When not busy, it refreshes the inventory and enters the grid.
 */
package unnamed;

final class RefreshAction3 implements Action
{
    private Inventory inventory;

    RefreshAction3(final Inventory inventory) {
        this.inventory = inventory;
    }

    public final void execute() {
        if (this.inventory.isBusy) {
            this.inventory.isBusy = false;
            this.inventory.prevCursor = this.inventory.cursor;
            this.inventory.widget.update();
            this.inventory.textLines = new String[] { "" };
            if (this.inventory.step == 5) {
                this.inventory.activeState = this.inventory.stateOnFive;
            }
            else if (this.inventory.step == 6) {
                this.inventory.activeState = this.inventory.stateOnSix;
            }
        }
        else {
            this.inventory.refresh();
            this.inventory.grid.enter();
        }
    }
}
