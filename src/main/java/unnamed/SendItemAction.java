package unnamed;

final class SendItemAction implements Action {
    private final Object member;

    SendItemAction(ItemSlotList list, Object member) {
        this.member = member;
    }

     public final void execute() {
          // member must be a guild member row (GameState2), or the cast throws. The text comes from
          // the open input dialog.
          PacketSender.getInstance().sendToMember(((GameState2)this.member).name, GameClient.inputDialog.textField.getText());
          GameClient.closeDialog();
     }
}
