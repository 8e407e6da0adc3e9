/*
 * Clears the owner's busy flag, then shows a two-entry menu with buy and bid. Each entry's action
 * is built around this object, so it can reach the owner.
 */
package unnamed;

import java.util.Vector;

final class TradeMenuAction implements Action {
	final QuantityScreen owner;

	TradeMenuAction(QuantityScreen owner) {
		this.owner = owner;

	}

	public final void execute() {
		this.owner.busy = false;
		Vector menu = new Vector();
		menu.addElement(new MenuEntry("Mua", new BuyAction(this)));
		menu.addElement(new MenuEntry("Đặt bid", new PlaceBidAction(this)));
		GameClient.menu.show(menu, 0);
	}

}
