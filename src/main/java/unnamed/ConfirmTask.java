package unnamed;

final class ConfirmTask implements Action
{
    private EnhanceSession owner;

    ConfirmTask(final EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        this.owner.close();
        EnhanceSession.sendRequest(GameClient.gameScreen.player.id);
        this.owner.pendingEntry = new MenuEntry("Xin ch\u1edd", new ClearSelectionTask(this));
    }
}
