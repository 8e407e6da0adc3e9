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
    GameCore.screen.active = true;
    screen.tabs.select(0);
    GameCore.closeDialog();
  }
}
