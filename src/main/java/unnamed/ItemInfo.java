/*
 * A value object holding an item's display label, type byte and level byte, filled from
 * constructor arguments.
 */
package unnamed;

public final class ItemInfo
{
	public byte type = 0;

	public byte level = 0;

	public String label = "";

	public ItemInfo(short id, String label, byte type,
			byte level)
	{
		this.label = label;
		this.level = level;
		this.type = type;
	}
}
