package unnamed;

import java.util.Vector;

/**
 * "#* Lọc Rác": the filter toggles.
 */
final class TrashFilterAction implements Action {
    public void execute() {
        Vector entries = new Vector();
        // Labels are taken when the menu opens, from each toggle's state at that moment.
        entries.addElement(new MenuEntry(FullFilterToggle.currentLabel(), new FullFilterToggle()));
        entries.addElement(new MenuEntry(GemFilterToggle.currentLabel(), new GemFilterToggle()));
        GameClient.menu.show(entries, 3);
    }
}
