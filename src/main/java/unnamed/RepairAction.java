/*
 * Checks that the player can afford repairCost(1). If not, it shows an out-of-money message;
 * otherwise it asks for confirmation with the cost and currency name, paying through
 * PayRepairAction or dismissing through ClearDialogAction.
 */
package unnamed;

final class RepairAction
	implements Action
{
	final EquipMenuAction owner;

	RepairAction(EquipMenuAction owner)
	{
		this.owner = owner;
	}

	public final void execute()
	{
		if (owner.owner.player.money < owner.owner.player.repairCost(
				1))
		{
			GameClient.showMessage("Hết tiền");
			return;
		}
		GameClient
				.showConfirm(
						new StringBuffer("Phí sửa chữa là ")
								.append(owner.owner.player.repairCost(1)).append(" ").append(
										GameUtil.currencyName)
								.toString(),
						new PayRepairAction(
								this),
						new ClearDialogAction(
								this));
	}
}
