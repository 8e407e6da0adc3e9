package unnamed;

/**
 * A menu entry under the name some menus build it with.
 */
public class MenuItem extends MenuEntry {
    /**
     * It behaves exactly as MenuEntry and adds nothing.
     */
    public MenuItem(String label, Action action) {
        super(label, action);
    }
}
