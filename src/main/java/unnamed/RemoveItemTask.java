package unnamed;

final class RemoveItemTask implements Action {
    private ListMenu owner;
    
    RemoveItemTask(ListMenu owner) {
        this.owner = owner;
    }
    
    public final void step() {
        ListScreen.getItems(this.owner.owner).removeElementAt(ListScreen.getSelectedIndex(this.owner.owner));
        // keep the selection inside the shortened list
        if (ListScreen.getSelectedIndex(this.owner.owner) >= ListScreen.getItems(this.owner.owner).size()) {
            ListScreen.setSelectedIndex(this.owner.owner, ListScreen.getItems(this.owner.owner).size() - 1);
        }
        this.owner.owner.updateView();
        ListScreen.notifyChanged(this.owner.owner);
    }
}
