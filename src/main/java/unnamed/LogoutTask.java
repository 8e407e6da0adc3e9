package unnamed;

final class LogoutTask implements Action {

    private BattleFlags flags;

    LogoutTask(BattleFlags flags) {
        this.flags = flags;
    }

    public final void execute() {
        PacketSender.getInstance().sendLogout();
        ActionManager.getInstance().closeAll();
        ActionManager.getInstance().open(flags.loginView, 0, 0);
        BattleFlags.loggedIn = false;
        BattleFlags.inGame = false;
    }
}
