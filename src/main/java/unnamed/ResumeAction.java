/*
 * Resets Notifier.offset, unpauses Screen, selects the notifier's first tab and closes the client
 * dialog.
 */
package unnamed;

final class ResumeAction implements Action {
  private Notifier notifier;

  ResumeAction(Notifier notifier) {
    this.notifier = notifier;
  }

  public final void execute() {
    Notifier.offset = 0;
    Screen.paused = false;
    notifier.tabs.select(0);
    GameClient.closeDialog();
  }
}
