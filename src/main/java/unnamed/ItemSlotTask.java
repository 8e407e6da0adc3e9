package unnamed;

final class ItemSlotTask implements Action {
	private EnhanceSession owner;
	private final Character item;
	private final int slotIndex;

	ItemSlotTask(final EnhanceSession owner, final Character item, final int slotIndex) {
		this.owner = owner;
		this.item = item;
		this.slotIndex = slotIndex;
	}

	public final void execute() {
		EnhanceSession.showTip(this.owner, this.item.describe(true), this.slotIndex % this.owner.columns * 18,
				this.slotIndex / this.owner.columns * 18);
	}
}
