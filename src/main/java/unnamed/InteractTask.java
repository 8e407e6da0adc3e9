package unnamed;

final class InteractTask implements Action {
	private EnhanceSession owner;

	InteractTask(final EnhanceSession owner) {
		this.owner = owner;
	}

	public final void execute() {
		final Actor target;
		if ((target = GameClient.gameScreen.target) != null) {
			PacketSender.getInstance().openMenu(target.id);
		} else {
			this.owner.showMain();
		}

		GameClient.canvas.repaint();
	}
}
