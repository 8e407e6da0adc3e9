package unnamed;

final class RefreshAction3 implements Action
{
    private Inventory screen2;// Inventory owner

    RefreshAction3(final Inventory screen2) {
        this.screen2 = screen2;
    }

    /**
     * With pending set, this clears it, saves the cursor, blanks the text and picks the state for
     * step 5 or 6, while other steps keep activeState. Without pending, it refreshes and re-enters
     * the grid.
     */
    public final void execute() {
        if (this.screen2.isBusy) {
            this.screen2.isBusy = false;
            this.screen2.prevCursor = this.screen2.cursor;
            this.screen2.widget.update();
            this.screen2.textLines = new String[] { "" };
            if (this.screen2.step == 5) {
                this.screen2.activeState = this.screen2.stateOnFive;
            }
            else if (this.screen2.step == 6) {
                this.screen2.activeState = this.screen2.stateOnSix;
            }
        }
        else {
            this.screen2.refresh();
            this.screen2.grid.enter();
        }
    }
}
