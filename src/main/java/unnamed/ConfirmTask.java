package unnamed;

final class ConfirmTask implements Action
{
    private ItemGrid owner;

    ConfirmTask(final ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        this.owner.close();
        GameClient.currentScreen.service.sendRequest((int) GameClient.currentScreen.player.id);
        this.owner.pendingEntry = new MenuEntry("Xin ch\u1edd", new ClearSelectionTask(this));
    }
}
