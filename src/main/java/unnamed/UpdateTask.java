package unnamed;

final class UpdateTask implements Action {
    private ListMenu owner;
    
    UpdateTask(ListMenu owner) {
        this.owner = owner;
    }
    
    public final void step() {
        ListScreen.getTarget(this.owner.owner).apply();
    }
}
