package unnamed;

/**
 * What a menu entry, a dialog button, a soft key or a toggle runs.
 */
public interface Action {
    /**
     * Takes no argument; whatever it needs comes from the fields it was built with.
     */
    void execute();
}
