/*
 * Sends command 1, closes the dialog, then refreshes the game screen; the owner is ignored.
 */
package unnamed;

final class PacketOneAction implements Action {

     PacketOneAction(StoreOutfitPromptAction owner) {
     }

     public final void execute() {
          PacketSender.getInstance().sendCommand(1, (byte) 0, 0);
          GameClient.closeDialog();
          GameClient.gameScreen.refresh();
     }
}
