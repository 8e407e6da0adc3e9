package unnamed;

/**
 * One part of an animation frame (ItemBundle): its offset (dx, dy) from where the frame is drawn and
 * the index of the sheet region it draws.
 */
public final class ItemData {
	public short dx;
	public short dy;
	public byte regionIndex;
	public byte level;
	public byte slot;
	public byte[] data;

	/**
	 * level and slot stay 0 and data stays null.
	 */
	public ItemData(short dx, short dy, byte regionIndex)
	{
		this.regionIndex = regionIndex;
		this.dx = dx;
		this.dy = dy;
	}
	/**
	 * Only data is kept; value is ignored and other fields stay 0.
	 */
	public ItemData(int value, byte[] data)
	{
		this.data = data;
	}

}
