package unnamed;

final class SkillLearnConfirm implements Action
{
    private SkillLearnCommand learnCommand;

    SkillLearnConfirm(SkillLearnCommand learnCommand)
    {
        this.learnCommand = learnCommand;
    }

    public final void execute()
    {
        SkillLearnCommand command = this.learnCommand;
        // Sends the player's elementType with the owner's selectedIndex at confirm time, then
        // closes the dialog.
        PacketSender.getInstance().learnSkill((int)GameClient.gameScreen.player.elementType, command.owner.selectedIndex);
        GameClient.closeDialog();
    }
}
