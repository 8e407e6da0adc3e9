package unnamed;

public final class ItemData {
	public short itemId;
	public short quantity;
	public byte type;
	public byte level;
	public byte slot;
	public byte[] data;

	/**
	 * level and slot stay 0 and data stays null.
	 */
	public ItemData(short itemId, short quantity, byte type)
	{
		// byte type

				this.type = type;

				// item id
				this.itemId = itemId;

				// item quantity
				this.quantity = quantity;

	}
	/**
	 * Only data is kept; value is ignored and other fields stay 0.
	 */
	public ItemData(int value, byte[] data)
	{
		this.data = data;
	}

}
