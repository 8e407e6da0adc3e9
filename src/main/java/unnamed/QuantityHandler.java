package unnamed;

/**
 * The quantity screen's menu side: the actions of its menu (more, less, the list shown, hide,
 * unselect) act through it on the screen.
 */
final class QuantityHandler {
    /**
     * The handler is tied to one screen for its whole life.
     */
    final QuantityScreen screen;

    QuantityHandler(QuantityScreen screen) {
        this.screen = screen;
    }
}
