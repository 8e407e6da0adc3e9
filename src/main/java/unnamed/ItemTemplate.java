package unnamed;

/**
 * What every item of one kind shares, as the server sends it at login.
 */
public final class ItemTemplate {
    public final short id;
    public final String name;
    public final byte kind;
    public final short icon;

    public ItemTemplate(short id, String name, byte kind, short icon) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.icon = icon;
    }
}
