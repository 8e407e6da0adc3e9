package unnamed;

import java.util.Vector;

/**
 * The function menu: the automation toggles (rerolls, upgrade panel, upgrades, craft cycles, mining,
 * auto-buy, potions, target filters and attack loops, idle farming, the pet walk, the exit timer).
 */
final class MainMenuAction implements Action {
    static String getTitle() {
        return MenuLabels.menuChooseLabel;
    }

    public void execute() {
        // Every label is read when the menu is built, so an ON/OFF text shows the state at that
        // moment and does not change while the menu is open.
        Vector entries = new Vector();
        entries.addElement(new MenuEntry(WeaponMenu.getName(), new WeaponMenu()));
        entries.addElement(new MenuEntry(ModeMenuProvider.getLabel(), new ModeMenuProvider()));
        entries.addElement(new MenuEntry(HatLoot.getLabel(), new HatLoot()));
        entries.addElement(new MenuEntry(RingLoot.getLabel(), new RingLoot()));
        entries.addElement(new MenuEntry(JadeLoot.getLabel(), new JadeLoot()));
        // Each of these actions gets a BattleFlags of its own.
        entries.addElement(new MenuEntry(MenuLabels.addStatLabel, new JoinGroupAction(new BattleFlags())));
        entries.addElement(new MenuEntry(MenuLabels.lockPetLabel, new LockPetAction(new BattleFlags())));
        entries.addElement(new MenuEntry(MenuLabels.lockEquipLabel, new LockEquipAction(new BattleFlags())));
        entries.addElement(new MenuEntry(MenuLabels.addLineLabel, new AddLineCommand(new BattleFlags())));
        entries.addElement(new MenuEntry(ServerListLoader.describe(), new ServerListLoader()));
        entries.addElement(new MenuEntry(ToggleTestThread.getModeLabel(), new ToggleTestThread()));
        // Both "#" entries start their threads with 0.
        entries.addElement(new MenuEntry("# HP + chỉ số", new AutoUpgradeThread(0)));
        entries.addElement(new MenuEntry("# Sửa kỹ năng", new SkillFarmThread(0)));
        entries.addElement(new MenuEntry(FarmingThread.getModeLabel(), new FarmingThread()));
        entries.addElement(new MenuEntry(ResourceFarmThread.getModeLabel(), new ResourceFarmThread()));
        entries.addElement(new MenuEntry(SilkCycleThread.getModeLabel(), new SilkCycleThread()));
        entries.addElement(new MenuEntry(SilverCycleThread.getModeLabel(), new SilverCycleThread()));
        entries.addElement(new MenuEntry(SteelCycleThread.getModeLabel(), new SteelCycleThread()));
        entries.addElement(new MenuEntry(JadeCycleThread.getModeLabel(), new JadeCycleThread()));
        entries.addElement(new MenuEntry(InventoryWarmupThread.getModeLabel(), new InventoryWarmupThread()));
        entries.addElement(new MenuEntry(ToggleNotifyThread.describe(), new ToggleNotifyThread()));
        entries.addElement(new MenuEntry(AutoBagThread.getStatusText(), new AutoBagThread(new BattleFlags())));
        entries.addElement(new MenuEntry(Level4Option.label(), new Level4Option()));
        entries.addElement(new MenuEntry(Level5Option.label(), new Level5Option()));
        // This label reads the flag directly, unlike the entries that ask their class for a label.
        entries.addElement(new MenuEntry("Mua Cửa Hàng: " + (ShopPurchaseToggle.enabled ? "ON" : "OFF"), new ShopPurchaseToggle()));
        entries.addElement(new MenuEntry(SpeedToggleThread.getStatusText(), new SpeedToggleThread()));
        entries.addElement(new MenuEntry(TestToggleThread.describe(), new TestToggleThread()));
        // modeIndex must stay inside MODE_NAMES, or building the menu throws.
        entries.addElement(new MenuEntry("Lọc mục tiêu: " + AutoHuntThread.MODE_NAMES[AutoHuntThread.modeIndex], new AutoHuntThread()));
        entries.addElement(new MenuEntry(AvoidModeController.describeMode(), new AvoidModeController()));
        entries.addElement(new MenuEntry(CardToggle.label(), new CardToggle()));
        entries.addElement(new MenuEntry(PkHeadToggle.label(), new PkHeadToggle()));
        entries.addElement(new MenuEntry(DragonToggleAction.getLabel(), new DragonToggleAction()));
        entries.addElement(new MenuEntry(PillarAvoidThread.describeMode(), new PillarAvoidThread()));
        entries.addElement(new MenuEntry(AutoFightToggle.getStatusText(), new AutoFightToggle()));
        entries.addElement(new MenuEntry(AutoPlayThread.describe(), new AutoPlayThread()));
        entries.addElement(new MenuEntry(AutoKickThread.getStatusText(), new AutoKickThread()));
        entries.addElement(new MenuEntry(AutoRunner.statusText(), new AutoRunner()));
        entries.addElement(new MenuEntry(AutoTrader.statusText(), new AutoTrader()));
        entries.addElement(new MenuEntry(AvoidDeathToggle.label(), new AvoidDeathToggle()));
        entries.addElement(new MenuEntry(TutorialThread.getStageLabel(), new TutorialThread()));
        // Only stage 1 reads as ON; every other stage shows OFF.
        entries.addElement(new MenuEntry("Tự thoát sau 45 phút: " + (ExitCountdown.stage == 1 ? "ON" : "OFF"), new ExitCountdown()));
        // Shown with mode 3, like the utility pages.
        GameClient.menu.show(entries, 3);
    }
}
