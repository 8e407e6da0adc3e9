package unnamed;

final class InfoTextTask implements Action
{
    private EnhanceSession owner;

    InfoTextTask(final EnhanceSession owner)
    {
        this.owner = owner;
    }

    public final void execute()
    {
        if (!EnhanceSession.character.info.equals(""))
        {
            EnhanceSession.showTip(this.owner, Character.formatOption(EnhanceSession.character.info, "0"), 80, 120);
        }
    }
}
