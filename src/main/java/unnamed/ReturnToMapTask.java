package unnamed;

final class ReturnToMapTask implements Action {

    ReturnToMapTask(BattleFlags flags) {
    }

    public final void execute() {
        PacketSender.getInstance().sendRequest(6);
        GameClient.menu.close();
    }
}
