/*
 * Second step of removing a member. It sends the kick for the selected row, drops that row from
 * the local list, moves the selection up and redraws.
 */
package unnamed;

final class KickMemberConfirm implements Action {
   private KickMemberPrompt owner;

   KickMemberConfirm(KickMemberPrompt owner) {
      this.owner = owner;
   }

   public final void execute() {
      GameState2 member = (GameState2)this.owner.owner.members.elementAt(ItemSlotList.selected);
      PacketSender.getInstance().sendKick(member.memberName);
      this.owner.owner.members.removeElementAt(ItemSlotList.selected);
      // The selection lands on the row above; removing row 0 leaves it at -1.
      ItemSlotList.selected--;
      GameClient.canvas.repaint();
      ItemSlotList.redraw(this.owner.owner);
   }

}
