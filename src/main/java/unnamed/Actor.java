package unnamed;

/**
 * One of the map's people or monsters, as the server lists them.
 */
public class Actor {
    public short id;
    public byte kind;
    public String name;
    public int hp;
    /** The actor's state as the server sends it (0 for none). */
    public byte status;

    public String getName() {
        return name;
    }
}
