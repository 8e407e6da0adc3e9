package unnamed;

final class BuyItemTask implements Action {
	private GameScreen owner;
	private final ItemDef shopItem;
	private final Character item;

	BuyItemTask(final GameScreen owner, final ItemDef shopItem, final Character item) {
		this.owner = owner;
		this.shopItem = shopItem;
		this.item = item;
	}

	public final void execute() {
		GameClient.currentScreen.player.money -= this.shopItem.price;
		GameState.bag.add(this.item);
		GameClient.showMessage("\u0110\u00e3 mua. M\u00f3n \u0111\u1ed3 \u0111ang \u1edf trong h\u00e0nh trang.", false);
	}
}
