package unnamed;

final class ClearSelectionTask implements Action {
	ClearSelectionTask(final ConfirmTask parent) {
	}

	public final void execute() {
		EnhanceSession.cancelRequest(GameClient.gameScreen.player.id);
		GameClient.gameScreen.player.waiting = false;
		GameClient.dialog = null;
	}
}
