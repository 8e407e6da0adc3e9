package unnamed;

import java.util.Vector;

/**
 * The function menu: the automation toggles.
 */
final class MainMenuAction implements Action {
    static String getTitle() {
        return MenuLabels.menuChooseLabel;
    }

    public void execute() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry(WeaponMenu.getName(), new WeaponMenu()));
        entries.addElement(new MenuEntry(ModeMenuProvider.getLabel(), new ModeMenuProvider()));
        entries.addElement(new MenuEntry(HatLoot.getLabel(), new HatLoot()));
        entries.addElement(new MenuEntry(RingLoot.getLabel(), new RingLoot()));
        entries.addElement(new MenuEntry(JadeLoot.getLabel(), new JadeLoot()));
        entries.addElement(new MenuEntry(MenuLabels.addStatLabel, new JoinGroupAction(new BattleFlags())));
        entries.addElement(new MenuEntry(MenuLabels.lockPetLabel, new LockPetAction(new BattleFlags())));
        entries.addElement(new MenuEntry(MenuLabels.lockEquipLabel, new LockEquipAction(new BattleFlags())));
        entries.addElement(new MenuEntry(MenuLabels.addLineLabel, new AddLineCommand(new BattleFlags())));
        entries.addElement(new MenuEntry(ServerListLoader.describe(), new ServerListLoader()));
        entries.addElement(new MenuEntry(ToggleTestThread.getModeLabel(), new ToggleTestThread()));
        entries.addElement(new MenuEntry("# HP + chỉ số", new AutoUpgradeThread(0)));
        entries.addElement(new MenuEntry("# Sửa kỹ năng", new SkillFarmThread(0)));
        GameClient.menu.show(entries, 3);
    }
}
