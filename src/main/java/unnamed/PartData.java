/*
 * Holds a part's frame size, flags and parts; layer starts at 1, visible at 0.
 */
package unnamed;

public final class PartData {
    public short frameWidth;
    public short frameHeight;
    public byte flag;
    public ItemData[] parts;
    public int duration;
    public byte type;
    public byte layer = 1;
    public byte visible = 0;
}
