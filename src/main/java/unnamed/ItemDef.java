package unnamed;

/**
 * What the client knows of one kind of item, as the server sends it at login (template id, name,
 * kind, icon), and a shop line of it (quantity). A material's ring effect is effectIndex into
 * effectColors, -1 for none.
 */
public final class ItemDef {
    /**
     * Empty until set, so an effectIndex other than -1 needs the colours loaded first.
     */
    static int[] effectColors = new int[0];
    public short templateId;
    public String name;
    public byte kind;
    public short icon;
    public String description;
    public int effectIndex = -1;
    public int effectFrame;
    public short quantity;
    /** Its price in a shop tab's answer. */
    public int price;
    /** The minutes a timed item of a shop tab lasts from startTime (when the answer came), 0 for none. */
    public int duration;
    public long startTime;

    public ItemDef() {
    }

    public ItemDef(short templateId, String name, byte kind, short icon) {
        this.templateId = templateId;
        // The description starts out as the name.
        this.name = description = name;
        this.kind = kind;
        this.icon = icon;
    }
}
