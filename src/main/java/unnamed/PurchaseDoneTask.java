package unnamed;

final class PurchaseDoneTask implements Action {
	private PurchaseScreen owner;

	PurchaseDoneTask(final PurchaseScreen owner) {
		this.owner = owner;
	}

	public final void execute() {
		PurchaseScreen.setConfirmed(this.owner, true);
		// next allowed action two seconds from now, in seconds
		this.owner.nextActionTime = System.currentTimeMillis() / 1000L + 2L;
		this.owner.refresh();
		this.owner.popup = null;
	}
}
