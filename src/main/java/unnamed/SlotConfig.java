package unnamed;

/**
 * The levels set in the skill slots: the first side's and the second side's.
 */
final class SlotConfig {
    /**
     * Five levels for each side.
     */
    int[] firstValues = new int[5];
    int[] secondValues = new int[5];
}
