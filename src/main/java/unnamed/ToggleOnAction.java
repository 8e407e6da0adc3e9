package unnamed;

final class ToggleOnAction implements Action { private Panel owner;
  ToggleOnAction(Panel panel) {
    owner = panel;
  }
  
  /**
   * Restores the saved scroll offset, flips full screen and forces a relayout through sizeChanged.
   */
  public final void execute() {
    GameCore.closeDialog();
    if (!GameCore.fullScreen && Widget.visible) {
      owner.reopenWidget = true;
      Widget.visible = false;
    } 
    Notifier.offset = Notifier.savedOffset;
    GameCore.fullScreen = !GameCore.fullScreen;
    GameCore.canvas.sizeChanged(0, 0);
    GameCore.layoutPending = false;
  }
}
