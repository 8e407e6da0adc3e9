package unnamed;

final class ClearWindowTask implements Action {
    ClearWindowTask(PopupWindow owner) {}
    
    public final void step() {
        GameClient.activeWindow = null;
    }
}
