/*
 * First step of a kick: reads the selected member from the owner's list and asks for confirmation,
 * with KickMemberConfirm acting on yes.
 */
package unnamed;

final class KickMemberPrompt implements Action {
   final ItemSlotList owner;

   KickMemberPrompt(ItemSlotList owner) {
      this.owner = owner;
   }

   public final void execute() {
      GameState2 member = (GameState2)this.owner.members.elementAt(ItemSlotList.selected);
      GameClient.showConfirm("Bạn có chắc muốn mời " + member.memberName + " khỏi bang không ?", new KickMemberConfirm(this));
   }

}
