package unnamed;

final class SendPacketTask implements Action {
   private BattleFlags owner;

   SendPacketTask(BattleFlags owner) {
      this.owner = owner;
   }

   @Override
   public final void execute() {
      if (owner.target != null) {
         Actor target = owner.target;

         owner.sender.sendAction((byte) 2, (byte) target.kind);
      }
   }
}
