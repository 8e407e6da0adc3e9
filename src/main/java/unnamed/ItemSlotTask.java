package unnamed;

final class ItemSlotTask implements Action {
	private ItemGrid owner;
	private final Character item;
	private final int slotIndex;

	ItemSlotTask(final ItemGrid owner, final Character item, final int slotIndex) {
		this.owner = owner;
		this.item = item;
		this.slotIndex = slotIndex;
	}

	public final void execute() {
		ItemGrid.showTooltip(this.owner, this.item.getDescription(), this.slotIndex % this.owner.columns * 18,
				this.slotIndex / this.owner.columns * 18);
	}
}
