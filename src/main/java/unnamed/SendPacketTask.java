package unnamed;

final class SendPacketTask implements Action {
   private BattleFlags owner;

   SendPacketTask(BattleFlags owner) {
      this.owner = owner;
   }

   @Override
   public final void execute() {
      if (owner.target != null) {
         owner.sender.sendAction(2, owner.target.kind);
      }
   }
}
