/*
 * Opens the shared quantity dialog with a new AutoBuyThread for buy level 1 to 5 and makes it the
 * active dialog. Any other option does nothing. The ToggleFeature argument is not stored.
 */
package unnamed;

public final class QuantityMenuAction implements Action
{
    private int option;

    public QuantityMenuAction(ToggleFeature t, int option)
    {
        this.option = option;
    }

    /**
     * Each call builds a new AutoBuyThread, which matters because a Thread instance can be started
     * only once.
     */
    public final void execute() {
        switch (option) {
            case 1:
                GameClient.quantityMenu.open("Số lượng", new AutoBuyThread(1), 3, 10, true);
                GameClient.activeDialog = GameClient.quantityMenu;
                break;

            case 2:
                GameClient.quantityMenu.open("Số lượng", new AutoBuyThread(2), 3, 10, true);
                GameClient.activeDialog = GameClient.quantityMenu;
                break;

            case 3:
                GameClient.quantityMenu.open("Số lượng", new AutoBuyThread(3), 3, 10, true);
                GameClient.activeDialog = GameClient.quantityMenu;
                break;
            case 4:
                GameClient.quantityMenu.open("Số lượng", new AutoBuyThread(4), 3, 10, true);
                GameClient.activeDialog = GameClient.quantityMenu;
                break;
            case 5:
                GameClient.quantityMenu.open("Số lượng", new AutoBuyThread(5), 3, 10, true);
                GameClient.activeDialog = GameClient.quantityMenu;
                break;

            // An option outside 1 to 5 leaves the active dialog unchanged.
            default:
                break;
        }
    }
}
