/*
 * Asks the flags' handler to open tab 1, then closes the dialog.
 */
package unnamed;

final class TabAction implements Action {
    private BattleFlags flags;

    TabAction(BattleFlags flags) {
        this.flags = flags;
    }

     public final void execute() {
          this.flags.handler.openTab(1);
          GameClient.closeDialog();
     }
}
