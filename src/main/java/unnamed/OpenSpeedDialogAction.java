package unnamed;

final class OpenSpeedDialogAction implements Action {
    public final void execute() {
        PacketType.getInstance().reset();
        // ApplySpeedAction checks and applies the entered value.
        GameCore.inputDialog.open("Tốc độ (ms):", new ApplySpeedAction(), 1, 10, true);
        GameCore.currentDialog = GameCore.inputDialog;
    }
}
