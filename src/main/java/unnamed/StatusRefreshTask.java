package unnamed;

final class StatusRefreshTask implements Action {
	private ItemGrid owner;

	StatusRefreshTask(final ItemGrid owner) {
		this.owner = owner;
	}

	public final void execute() {
		ItemGrid.showTooltip(this.owner, Character.formatText(ItemGrid.character.info, "0"), 80, 120);
		GameClient.repaint();
	}
}
