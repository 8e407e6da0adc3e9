package unnamed;

/**
 * The automatic HP potion ("bơm HP"): ON sets BattleFlags.autoPotion, which the "* Test" loop
 * waits for; the idle farming loops turn it on when they start.
 */
final class bomhpup {
    static int state;

    void toggle() {
        // Only 0 becomes 1, and any other value becomes 0.
        state = state == 0 ? 1 : 0;
        // The flag is set from state here so the two stay in step.
        BattleFlags.autoPotion = state == 1;
    }
}
