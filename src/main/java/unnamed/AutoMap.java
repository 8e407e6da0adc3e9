package unnamed;

/**
 * The map part of "# Up Xu": the player moves about the map on its own (BattleFlags.autoMove).
 */
final class AutoMap {
    static void runMap() {
        // Only sets the flag; the movement runs wherever autoMove is read.
        BattleFlags.autoMove = true;
    }
}
