/*
 * After a half-second pause, resets the client and session config, flushes the packet sender,
 * connects with the stored name, server address and client version, then clears the connecting
 * flag.
 */
package unnamed;

import game.GameMidlet;

final class GameStartTask implements Runnable {

    private final String playerName;
    private final String serverAddress;


    GameStartTask(BattleState state, String playerName, String serverAddress) {
        this.playerName = playerName;
        this.serverAddress = serverAddress;
    }

    public final void run() {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
        }

        Session.config = Defaults.config;
        GameClient.reset();
        PacketSender.getInstance().flush();
        PacketSender.getInstance().connect(playerName, serverAddress, GameMidlet.clientVersion);
        // Cleared only once connect has returned.
        BattleFlags.connecting = false;
    }
}
