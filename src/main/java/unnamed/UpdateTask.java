package unnamed;

final class UpdateTask implements Action {
    private ListMenu owner;
    
    UpdateTask(ListMenu owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        EnhanceSession.useSelected(this.owner.owner);
    }
}
