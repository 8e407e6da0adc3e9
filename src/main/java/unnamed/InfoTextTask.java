package unnamed;

final class InfoTextTask implements Action
{
    private ItemGrid owner;

    InfoTextTask(final ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        if (!ItemGrid.character.info.equals(""))
        {
            ItemGrid.showTooltip(this.owner, Character.formatText(ItemGrid.character.info, "0"), 80, 120);
        }
    }
}
