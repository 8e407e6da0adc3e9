package unnamed;

final class ResumeAction implements Action {
  private Notifier screen;

  ResumeAction(Notifier notifier) {
    screen = notifier;
  }

  /**
   * Resets the scroll offset and selects the first tab before closing the dialog.
   */
  public final void execute() {
    Notifier.offset = 0;
    Screen.paused = false;
    screen.tabs.select(0);
    GameClient.closeDialog();
  }
}
