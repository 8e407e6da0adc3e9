package unnamed;

final class ResetAction implements Action
{
    private PutInBagAction menu;// PutInBagAction owner

    ResetAction(final PutInBagAction menu) {
        this.menu = menu;
    }

    public final void execute() {
        // Runs the detail's confirm action first, then refreshes the client.
        menu.bagAction.inventory.detail.onConfirm.execute();
        GameClient.canvas.repaint();
    }
}
