/*
 * Runs the inventory detail's confirm action, reached through the owner chain, and then asks the
 * canvas to repaint.
 */
package unnamed;

final class ResetAction implements Action
{
    private PutInBagAction owner;

    ResetAction(final PutInBagAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.bagAction.inventory.detail.onConfirm.execute();
        GameClient.canvas.repaint();
    }
}
