package unnamed;

final class ItemDropTask implements Action {
	private final Character item;

	ItemDropTask(final EnhanceSession session, final Character item) {
		this.item = item;
	}

	public final void execute() {
		PacketSender.getInstance().sendItemAction((short) this.item.index, 15, 0, 0);
	}
}
