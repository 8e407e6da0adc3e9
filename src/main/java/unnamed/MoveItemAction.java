/*
 * Moves the item at fromIndex to grid cell toIndex, turning the cell index into pixel coordinates
 * on an 18-pixel grid.
 */
package unnamed;

final class MoveItemAction
	implements Action
{
	private EnhanceSession session;

	private final int fromIndex;

	private final int toIndex;

	MoveItemAction(EnhanceSession session, int fromIndex, int toIndex)
	{
		this.session = session;
		this.fromIndex = fromIndex;
		this.toIndex = toIndex;
	}

	public final void execute()
	{
		// With 5 columns, toIndex 7 gives column 2 and row 1, so x = 36 and y = 18.
		EnhanceSession.moveTo(
				session, EnhanceSession.itemAt(fromIndex),
				toIndex % session.columns * 18, toIndex / session.columns * 18);
	}
}
