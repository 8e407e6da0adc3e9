/*
 * Closes the dialog and flips full-screen mode with Notifier.offset at 0. When leaving windowed
 * mode it hides a visible Widget, then lays out the canvas again.
 */
package unnamed;

final class ToggleOffAction implements Action {
  private Panel owner;
  
  ToggleOffAction(Panel panel) {
    owner = panel;
  }
  
  public final void execute() {
    GameClient.closeDialog();
    if (!GameClient.fullScreen && Widget.visible) {
      owner.reopenWidget = true;
      Widget.visible = false;
    } 
    Notifier.offset = 0;
    GameClient.fullScreen = !GameClient.fullScreen;
    GameClient.canvas.sizeChanged(0, 0);
    GameClient.layoutPending = false;
  }
}
