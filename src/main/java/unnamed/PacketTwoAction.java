/*
 * Sends command 2, closes the dialog, then refreshes the game screen; the owner is ignored.
 */
package unnamed;

final class PacketTwoAction implements Action {

     PacketTwoAction(GameScreen owner) {
     }

     public final void execute() {
          PacketSender.getInstance().sendCommand(2, (byte) 0, 0);
          GameClient.closeDialog();
          GameClient.gameScreen.refresh();
     }
}
