package unnamed;

import java.util.Vector;

/**
 * "Đập auto" of the "Thêm dòng" panel: the "dòng 2" loops.
 */
public class SmashAutoAction implements Action {
    final BattleManager owner;

    SmashAutoAction(BattleManager owner) {
        this.owner = owner;
    }

    public final void execute() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Giảm st ma", new ManaCostMenu(owner)));
        entries.addElement(new MenuEntry("Xuyên giáp 5%", new PiercingArmorAction(owner)));
        entries.addElement(new MenuEntry("All dòng 2", new AutoLineTwoPrompt(owner)));
        // Each loop entry runs on the same owner as this action.
        GameClient.menu.show(entries, 3);
    }
}
