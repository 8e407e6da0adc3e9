package unnamed;

final class TimerTextTask implements Action
{
    private ItemGrid owner;

    TimerTextTask(final ItemGrid owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        if (ItemGrid.character.timedEffect != null)
        {
            // remaining minutes = duration - elapsed minutes since start
            ItemGrid.showTooltip(this.owner, Character.formatText(ItemGrid.character.timedEffect.name, "0") + Character.formatText("C\u00f2n l\u1ea1i: " + (ItemGrid.character.timedEffect.duration - (System.currentTimeMillis() - ItemGrid.character.timedEffect.startTime) / 60000L) + " ph\u00fat", "0"), 80, 120);
        }
    }
}
