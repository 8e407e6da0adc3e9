package unnamed;

class ProfileLoadAction implements Action {
    String label;
    short[] codes;

    public void execute() {
        int i = GameClient.shopState.index;
        PacketSender.getInstance().sendTriple(codes[i * 3], codes[i * 3 +1], codes[i * 3 + 2]);
        ActionManager.getInstance().refresh();
        GameUtil.clearCache();
        BattleFlags.loadedProfile = label;
    }

    public ProfileLoadAction(String label, short[] codes) {
        this.label = label;
        this.codes = codes;
    }
}
