package unnamed;

/**
 * The commands' menu of the grid's selected item (RemoveItemTask, UpdateTask): its grid.
 */
final class ListMenu {
    /**
     * The session this menu belongs to, set once.
     */
    final EnhanceSession owner;

    ListMenu(EnhanceSession owner) {
        this.owner = owner;
    }
}
