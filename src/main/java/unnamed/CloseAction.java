package unnamed;

final class CloseAction implements Action {
  CloseAction(Panel panel) {}
  
  /**
   * Sends command 6 to the server, then leaves the board for the game screen.
   */
  public final void execute() {
    PacketSender.getInstance().sendCommand(6, (byte) 0, 0);
    GameClient.gameScreen.enter();
  }
}
