package unnamed;

/**
 * A box of the bag (an item whose template is of kind 7), which can be opened all at once.
 */
final class ItemBox {
    /**
     * The template kind that marks a bag item as a box.
     */
    static final byte KIND = 7;
    final Character item;

    ItemBox(Character item) {
        this.item = item;
    }
}
