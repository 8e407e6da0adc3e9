package unnamed;

final class TimerTextTask implements Action
{
    private EnhanceSession owner;

    TimerTextTask(final EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        if (EnhanceSession.character.timedEffect != null)
        {
            // remaining minutes = duration - elapsed minutes since start
            EnhanceSession.showTip(this.owner, Character.formatOption(EnhanceSession.character.timedEffect.name, "0") + Character.formatOption("C\u00f2n l\u1ea1i: " + (EnhanceSession.character.timedEffect.duration - (System.currentTimeMillis() - EnhanceSession.character.timedEffect.startTime) / 60000L) + " ph\u00fat", "0"), 80, 120);
        }
    }
}
