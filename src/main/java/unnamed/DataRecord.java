/*
 * Plain holder for a position, size, time, visibility flag, name and tooltip.
 */
package unnamed;

public final class DataRecord
{
    public int x;
    public int y;
    public long time;
    public short width;
    public short height;
    public boolean visible;
    public String name;
    public String tooltip;
}
