package unnamed;

final class PurchaseDoneTask implements Action {
	private Shop owner;

	PurchaseDoneTask(final Shop owner) {
		this.owner = owner;
	}

	public final void execute() {
		Shop.setConfirmed(this.owner, true);
		// next allowed action two seconds from now, in seconds
		this.owner.nextActionTime = System.currentTimeMillis() / 1000L + 2L;
		this.owner.refresh();
		this.owner.popup = null;
	}
}
