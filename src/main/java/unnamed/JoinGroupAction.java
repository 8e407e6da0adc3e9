/*
 * Stops auto-farming first, then points the battle manager at the owner, opens it in mode 0 and
 * titles it for adding attributes.
 */
package unnamed;

final class JoinGroupAction
	implements Action
{
	private BattleFlags owner;

	JoinGroupAction(BattleFlags owner)
	{
		this.owner = owner;
	}

	public final void execute()
	{
		AutoFarmThread.stopped = true;
		BattleManager.getInstance().setOwner(owner);
		BattleManager.getInstance().open((byte) 0, false);
		BattleManager.getInstance().title = "Cộng thuộc tính";
	}
}
