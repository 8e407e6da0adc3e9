package unnamed;

/**
 * The game's text table: rows the server sends at login (DataPacket.TEXTS), by index; a row it
 * didn't send is empty.
 */
public class TextData {
    /**
     * Fixed at 64 rows. A row the server never sent stays null, and an index outside 0 to 63
     * throws.
     */
    public static final String[] texts = new String[64];
}
