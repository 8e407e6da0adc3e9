package unnamed;

final class PacketTwoAction implements Action {

     PacketTwoAction(GameScreenListener owner) {
     }

     /**
      * Sends command byte 2, then closes the dialog and redraws the screen.
      */
     public final void execute() {
          PacketSender.getInstance().sendCommand((byte)2);
          GameClient.closeDialog();
          GameClient.screen.refresh();
     }
}
