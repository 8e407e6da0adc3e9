package unnamed;

final class RefreshTask implements Action {
    private EnhanceSession owner;
    
    RefreshTask(EnhanceSession owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        this.owner.refresh();
    }
}
