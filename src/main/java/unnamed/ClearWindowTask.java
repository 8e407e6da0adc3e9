package unnamed;

final class ClearWindowTask implements Action {
    ClearWindowTask(Dialog owner) {}
    
    public final void execute() {
        GameClient.dialog = null;
    }
}
