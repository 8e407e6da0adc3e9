package unnamed;

final class CloseAction implements Action {
  CloseAction(Panel panel) {}
  
  /**
   * Sends command 6 to the server, then closes the dialog locally.
   */
  public final void execute() {
    PacketSender.getInstance().sendCommand(6);
    GameCore.closeDialog();
  }
}
