/*
 * Confirm action that sends learnSkill with the player's elementType and the owner's current
 * selectedIndex, then closes the dialog.
 */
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
        PacketSender.getInstance().learnSkill(GameClient.gameScreen.player.elementType, this.learnCommand.owner.selectedIndex);
        GameClient.closeDialog();
    }
}
