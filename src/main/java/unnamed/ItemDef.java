package unnamed;

/**
 * A shop item to buy: its template and how many.
 */
public final class ItemDef {
    public short templateId;
    public short quantity;
}
