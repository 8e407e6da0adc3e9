package unnamed;

/**
 * A region of a sprite sheet: its id and its x, y, width and height in the sheet.
 */
public final class SpriteRegion {
    public short id;
    public short x;
    public short y;
    public short width;
    public short height;

    public SpriteRegion(int id, int x, int y, int width, int height) {
        // Each value is narrowed to short, so anything outside -32768..32767 wraps.
        this.id = (short) id;
        this.x = (short) x;
        this.y = (short) y;
        this.width = (short) width;
        this.height = (short) height;
    }
}
