package unnamed;

import java.util.Objects;
import java.util.Vector;

public class MenuDispatchAction implements Action {

    final BattleManager owner;

    MenuDispatchAction(BattleManager owner) {
        this.owner = owner;
    }

    /**
     * Builds a three-entry menu chosen by the current menuChoice. A choice matching none of the
     * labels opens nothing, and Objects.equals lets a null choice through without a match.
     */
    public final void execute() {
        Vector items;
        // Each choice keeps SmashAction for the first entry but pairs it with its own auto and
        // speed actions.
        if (Objects.equals(BattleManager.current().menuChoice, "Thêm dòng")) {
            (items = new Vector()).addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new SmashAutoAction(owner)));
            items.addElement(new MenuEntry("Tốc độ", new SpeedMenuAction()));
            GameCanvas.menu.open(items, 3);
        }

        if (Objects.equals(BattleManager.current().menuChoice, "Cộng thuộc tính")) {
            (items = new Vector()).addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new AutoSkillMenuAction(owner)));
            items.addElement(new MenuEntry("Tốc độ", new SpeedSetAction()));
            GameCanvas.menu.open(items, 3);
        }

        // Both lock choices build the same menu, sharing RefineMenuCommand and
        // OpenSpeedDialogAction.
        if (Objects.equals(BattleManager.current().menuChoice, "Khóa trang bị")) {
            (items = new Vector()).addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new RefineMenuCommand(owner)));
            items.addElement(new MenuEntry("Tốc độ", new OpenSpeedDialogAction()));
            GameCanvas.menu.open(items, 3);
        }

        if (Objects.equals(BattleManager.current().menuChoice, "Khóa đồ thú")) {
            (items = new Vector()).addElement(new MenuEntry("Đập", new SmashAction(owner)));
            items.addElement(new MenuEntry("Đập auto", new RefineMenuCommand(owner)));
            items.addElement(new MenuEntry("Tốc độ", new OpenSpeedDialogAction()));
            GameCanvas.menu.open(items, 3);
        }

    }
}
