package unnamed;

final class PacketOneAction implements Action {

     PacketOneAction(StoreOutfitPromptAction owner) {
     }

     /**
      * Sends command byte 1, then closes the dialog and redraws the screen.
      */
     public final void execute() {
          PacketSender.getInstance().sendCommand((byte)1);
          GameClient.closeDialog();
          GameClient.screen.refresh();
     }
}
