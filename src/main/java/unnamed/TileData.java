/*
 * Holds per-tile tables as six 4-by-8 int grids and one tile sheet image. Every grid starts
 * zeroed, and the image stays null until it is assigned.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TileData
{
    public int[][] tileIndex;
    public int[][] tileFlags;
    public int[][] tileAttrs;
    public int[][] frames;
    public int[][] hitBoxes;
    public int[][] animFrames;
    public Image tileSheet;

    public TileData() {
        this.tileIndex = new int[4][8];
        this.tileFlags = new int[4][8];
        this.tileAttrs = new int[4][8];
        this.frames = new int[4][8];
        this.hitBoxes = new int[4][8];
        this.animFrames = new int[4][8];
    }
}
