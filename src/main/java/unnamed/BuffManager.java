package unnamed;

/**
 * The player's buffs: the mining loop clears their state when it starts.
 */
final class BuffManager {
    /**
     * Starts at 0, Java's default for a static int.
     */
    static int stateIndex;
}
