package unnamed;

final class RemoveItemTask implements Action {
    private ListMenu owner;
    
    RemoveItemTask(ListMenu owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        EnhanceSession.getItems(this.owner.owner).removeElementAt(EnhanceSession.getSelectedIndex(this.owner.owner));
        // keep the selection inside the shortened list
        if (EnhanceSession.getSelectedIndex(this.owner.owner) >= EnhanceSession.getItems(this.owner.owner).size()) {
            EnhanceSession.setSelectedIndex(this.owner.owner, EnhanceSession.getItems(this.owner.owner).size() - 1);
        }
        this.owner.owner.updateView();
        EnhanceSession.notifyChanged(this.owner.owner);
    }
}
