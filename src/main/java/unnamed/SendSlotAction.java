/*
 * Passes the stored slot and value, with the input dialog's text, to the flags' handler, reading
 * the text before the dialog is closed.
 */
package unnamed;

final class SendSlotAction implements Action {
    private BattleFlags flags;
    private final int slot;
    private final byte value;

    SendSlotAction(BattleFlags flags, int slot, byte value) {
        this.flags = flags;
        this.slot = slot;
        this.value = value;
    }

     public final void execute() {
          this.flags.handler.sendSlot(this.slot, this.value, GameClient.inputDialog.textField.getText());
          GameClient.closeDialog();
     }
}
