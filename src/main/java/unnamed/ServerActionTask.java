package unnamed;

final class ServerActionTask implements Action {

    // Stored as consecutive (id, x, y) triples.
    private final short[] destinations;

    private final int index;

    private final String[] names;

    ServerActionTask(BattleFlags flags, short[] destinations, int index, String[] names) {
        this.destinations = destinations;
        this.index = index;
        this.names = names;
    }

    public final void execute() {
        short x = destinations[index * 3 + 1];
        short y = destinations[index * 3 + 2];
        PacketSender.getInstance().sendMove(destinations[index * 3], x, y);
        ActionManager.getInstance().closeAll();
        GameUtil.reset();
        BattleFlags.mapName = names[index];
    }
}
