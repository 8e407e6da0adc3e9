/*
 * Chooses a confirmation prompt by the label of the login screen's selected command. Delete gets a
 * confirm with one callback, restore gets one with a separate cancel handler, and any other label
 * does nothing.
 */
package unnamed;

final class CharacterDeleteAction implements Action {
    final BattleState loginScreen;

    CharacterDeleteAction(BattleState loginScreen) {
        this.loginScreen = loginScreen;
    }

    public final void execute() {
        if (loginScreen.selectedCommand.label.equals("Xóa")) {
            GameClient.showConfirm("Bạn thật sự muốn xóa nhân vật này?", new ConfirmDeleteAction(this));
            return;
        }
        if (loginScreen.selectedCommand.label.equals("Khôi phục")) {
            GameClient.showConfirm("Bạn muốn khôi phục nhân vật này?", new ConfirmRestoreAction(this), new ClearWindowTask2(this));
        }
    }
}
