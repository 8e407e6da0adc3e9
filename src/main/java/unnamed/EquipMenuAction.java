/*
 * Shows a three-entry repair menu for weapons, clothes or everything. Each entry's action gets
 * this object, so it can reach the owning flags and their player.
 */
package unnamed;

import java.util.Vector;

final class EquipMenuAction
	implements Action
{
	final BattleFlags owner;

	EquipMenuAction(BattleFlags owner)
	{
		this.owner = owner;
	}

	public final void execute()
	{
		Vector entries;
		(entries = new Vector()).addElement(new MenuEntry("Vũ khí",
				new RepairAction(
						this)));
		entries.addElement(new MenuEntry("Quần áo", new RepairCommand(
				this)));
		entries.addElement(new MenuEntry("Tất cả", new RepairAllAction(
				this)));
		// Passes 3 as show's second argument.
		GameClient.menu.show(entries, 3);
	}
}
