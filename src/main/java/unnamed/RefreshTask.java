package unnamed;

final class RefreshTask implements Action {
    private ListScreen owner;
    
    RefreshTask(ListScreen owner) {
        this.owner = owner;
    }
    
    public final void step() {
        this.owner.refresh();
    }
}
