/*
 * Deducts repairCost(1) from the player's money on the client, sends repair request 0, then closes
 * every dialog.
 */
package unnamed;

final class PayRepairAction
	implements Action
{
	private RepairAction repair;

	PayRepairAction(RepairAction repair)
	{
		this.repair = repair;
	}

	public final void execute()
	{
		repair.owner.owner.player.money -= repair.owner.owner.player
				.repairCost(1);
		repair.owner.owner.sender.repair(0);
		GameClient.closeAll();
	}
}
