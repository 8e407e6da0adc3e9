/*
 * Matches ToggleOffAction but restores Notifier.offset from savedOffset. fullScreen is flipped
 * either way, and the layout is refreshed through sizeChanged.
 */
package unnamed;

final class ToggleOnAction implements Action { private Panel owner;
  ToggleOnAction(Panel panel) {
    owner = panel;
  }
  
  public final void execute() {
    GameClient.closeDialog();
    if (!GameClient.fullScreen && Widget.visible) {
      owner.reopenWidget = true;
      Widget.visible = false;
    } 
    Notifier.offset = Notifier.savedOffset;
    GameClient.fullScreen = !GameClient.fullScreen;
    GameClient.canvas.sizeChanged(0, 0);
    GameClient.layoutPending = false;
  }
}
