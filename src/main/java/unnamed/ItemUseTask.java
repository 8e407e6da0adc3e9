package unnamed;

final class ItemUseTask implements Action {
	private final Character item;

	ItemUseTask(final EnhanceSession session, final Character item) {
		this.item = item;
	}

	public final void execute() {
		PacketSender.getInstance().sendItemAction(14, this.item.index);
	}
}
