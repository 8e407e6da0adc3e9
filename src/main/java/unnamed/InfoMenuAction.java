/*
 * Runs the info entry of the bag popup. When logged out, it first sets the inventory phase to 5.
 * It then calls back() once if entries exist and either mode is 1 or step is 6.
 */
package unnamed;

final class InfoMenuAction implements Action
{
    private BagMenuAction menu;// BagMenuAction owner

    InfoMenuAction(final BagMenuAction menu) {
        this.menu = menu;
    }

    public final void execute() {
        if (!GameState.loggedIn) {
            this.menu.inventory.phase = 5;
        }
        if (Inventory.entries.size() > 0 && this.menu.inventory.mode == 1 && this.menu.inventory.step != 6) {
            this.menu.inventory.back();
            return;
        }
        if (Inventory.entries.size() > 0 && this.menu.inventory.step == 6) {
            this.menu.inventory.back();
        }
    }
}
