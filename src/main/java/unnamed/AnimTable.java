package unnamed;

/**
 * Sizes of the sheets by image id, and the eight headings of a flying sprite.
 */
public final class AnimTable {
    /** Width ([0]) and height ([1]) of one frame of each image's sheet, by image id. */
    public static final int[][] sizes = {
            { 16, 16, 16, 16, 24, 16, 24, 16, 16, 16, 16, 16, 16, 16, 16, 16, 24, 16, 16, 24 },
            { 16, 16, 16, 16, 24, 16, 24, 16, 16, 16, 16, 16, 16, 16, 16, 16, 24, 16, 16, 24 } };
    /** By heading (0 east, then every 45 degrees counter-clockwise): the sheet row and its transform. */
    public static final byte[] frameRows = { 0, 1, 2, 1, 0, 1, 2, 1 };
    /**
     * Indexed by the same heading as frameRows; both need eight entries.
     */
    public static final int[] frameTransforms = { 0, 0, 0, 2, 2, 6, 3, 1 };

    /** The heading (0-7) nearest to an angle in degrees. */
    public static int directionOf(int angle) {
        // The +22 rounds to the nearest 45 degrees: 22 gives 0 and 23 gives 1. The % 8 folds 338
        // and up back to 0, since 360 gives 382 / 45 = 8.
        return (MathUtil.normalizeAngle(angle) + 22) / 45 % 8;
    }
}
