/*
 * Hands the skill id array to the game screen, then closes the dialog.
 */
package unnamed;

final class SendSkillListAction implements Action {
   private final short[] skills;

   SendSkillListAction(ActionOwner owner, short[] skills) {
      this.skills = skills;
   }

   public final void execute() {
      GameClient.gameScreen.setSkills(this.skills);
      GameClient.closeDialog();
   }
}
