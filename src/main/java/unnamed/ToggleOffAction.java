package unnamed;

final class ToggleOffAction implements Action {
  private Panel owner;
  
  ToggleOffAction(Panel panel) {
    owner = panel;
  }
  
  /**
   * Same as ToggleOnAction, except the scroll offset is reset to 0 instead of restored.
   */
  public final void execute() {
    GameCore.closeDialog();
    if (!GameCore.fullScreen && Widget.visible) {
      owner.reopenWidget = true;
      Widget.visible = false;
    } 
    Notifier.offset = 0;
    GameCore.fullScreen = !GameCore.fullScreen;
    GameCore.canvas.sizeChanged(0, 0);
    GameCore.layoutPending = false;
  }
}
