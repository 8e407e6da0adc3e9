/*
 * Holds one moving point's state, velocity, position, vertical offset, width and frame. Both
 * constructors start the frame at 0, and the second also sets the position.
 */
package unnamed;

public final class Position
{
    public byte state;
    public int velX;
    public int velY;
    public int posX;
    public int posY;
    public int offsetY;
    public int width;
    public int frame;

    public Position() {
        this.frame = 0;
    }

    public Position(final int posX, final int posY) {
        this.frame = 0;
        this.posX = posX;
        this.posY = posY;
    }
}
