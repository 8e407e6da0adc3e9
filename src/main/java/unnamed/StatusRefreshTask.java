package unnamed;

final class StatusRefreshTask implements Action {
	private EnhanceSession owner;

	StatusRefreshTask(final EnhanceSession owner) {
		this.owner = owner;
	}

	public final void execute() {
		EnhanceSession.showTip(this.owner, Character.formatOption(EnhanceSession.character.info, "0"), 80, 120);
		GameClient.canvas.repaint();
	}
}
