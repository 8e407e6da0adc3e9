package unnamed;

/**
 * The words a skill's hit shows over its target, by effect kind (0 shows none). No report names an
 * effect kind (the skill reports give 0), so the table holds no words.
 */
public final class StateFields {
    /**
     * Empty, so no effect kind has words to show.
     */
    public static final String[] texts = {};
}
