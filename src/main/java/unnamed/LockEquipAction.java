/*
 * Points the battle manager at the owner flags, opens it in mode 3 and titles it for locking
 * equipment.
 */
package unnamed;

final class LockEquipAction
	implements Action
{
	private BattleFlags owner;

	LockEquipAction(BattleFlags owner)
	{
		this.owner = owner;
	}

	public final void execute()
	{
		BattleManager.getInstance().setOwner(owner);
		BattleManager.getInstance().open((byte) 3, false);
		BattleManager.getInstance().title = "Khóa trang bị";
	}
}
