package unnamed;

final class ClearSelectionTask implements Action {
	ClearSelectionTask(final ConfirmTask parent) {
	}

	public final void execute() {
		GameClient.currentScreen.service.cancelRequest((int) GameClient.currentScreen.player.id);
		GameClient.currentScreen.player.waiting = false;
		GameClient.dialog = null;
	}
}
