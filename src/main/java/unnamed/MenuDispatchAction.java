package unnamed;

import java.util.Vector;

public class MenuDispatchAction implements Action {

    final BattleManager owner;

    MenuDispatchAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Builds a three-entry menu chosen by BattleManager's title. A title matching none of the
     * labels, or a null one, opens nothing.
     */
    public final void execute() {
        Vector items;
        // Each title keeps SmashAction for the first entry but pairs it with its own auto and
        // speed actions.
        if ("Thêm dòng".equals(BattleManager.getInstance().title)) {
            items = new Vector();
            items.addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new SmashAutoAction(owner)));
            items.addElement(new MenuEntry("Tốc độ", new SpeedSetAction()));
            GameClient.menu.show(items, 3);
        }

        if ("Cộng thuộc tính".equals(BattleManager.getInstance().title)) {
            items = new Vector();
            items.addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new AutoSkillMenuAction(owner)));
            items.addElement(new MenuEntry("Tốc độ", new SpeedSetAction()));
            GameClient.menu.show(items, 3);
        }

        // Both lock titles build the same menu, sharing RefineMenuCommand and
        // OpenSpeedDialogAction.
        if ("Khóa trang bị".equals(BattleManager.getInstance().title)) {
            items = new Vector();
            items.addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new RefineMenuCommand(owner)));
            items.addElement(new MenuEntry("Tốc độ", new OpenSpeedDialogAction()));
            GameClient.menu.show(items, 3);
        }

        if ("Khóa đồ thú".equals(BattleManager.getInstance().title)) {
            items = new Vector();
            items.addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new RefineMenuCommand(owner)));
            items.addElement(new MenuEntry("Tốc độ", new OpenSpeedDialogAction()));
            GameClient.menu.show(items, 3);
        }

    }
}
