package unnamed;

final class InteractTask implements Action {
	private ItemGrid owner;

	InteractTask(final ItemGrid owner) {
		this.owner = owner;
	}

	public final void execute() {
		final GameState2 target;
		if ((target = (GameState2) GameClient.currentScreen.findObject(GameClient.currentScreen.targetId)) != null) {
			GameClient.currentScreen.service.interact(target.id, (byte) 1);
		} else {
			this.owner.panel.backAction.execute();
		}

		GameClient.repaint();
	}
}
