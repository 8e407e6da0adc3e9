/*
 * Points the battle manager at the owner flags, opens it in mode 2 and titles it for locking pet
 * gear.
 */
package unnamed;

final class LockPetAction
	implements Action
{
	private BattleFlags owner;

	LockPetAction(BattleFlags owner)
	{
		this.owner = owner;
	}

	public final void execute()
	{
		BattleManager.getInstance().setOwner(owner);
		BattleManager.getInstance().open((byte) 2, false);
		BattleManager.getInstance().title = "Khóa đồ thú";
	}
}
