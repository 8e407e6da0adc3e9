package unnamed;

class ProfileLoadAction implements Action {
    String label;
    short[] codes;

    public void execute() {
        int i = GameClient.menu.selectedIndex;
        PacketSender.getInstance().sendMove(codes[i * 3], codes[i * 3 +1], codes[i * 3 + 2]);
        ActionManager.getInstance().clear();
        GameUtil.reset();
        BattleFlags.mapName = label;
    }

    public ProfileLoadAction(String label, short[] codes) {
        this.label = label;
        this.codes = codes;
    }
}
