package unnamed;

/**
 * The forge's "Bỏ vào": asks whether to put the bag item at the screen's cursor in; yes
 * (ResetAction) runs the detail's confirm, which marks it as a material and shows the forge again.
 */
final class PutInBagAction implements Action {
    final BagMenuAction bagAction;
    /** What putting the item in does (the detail's confirm). */
    Action onConfirm;

    PutInBagAction(BagMenuAction bagAction) {
        this.bagAction = bagAction;
    }

    public void execute() {
        final Inventory screen = bagAction.inventory;
        // The entry is taken at the cursor now and captured by onConfirm, so moving the cursor
        // later doesn't change which item goes in.
        final IndexedEntry entry = (IndexedEntry) Inventory.entries.elementAt(screen.cursor);
        screen.detail = this;
        onConfirm = new Action() {
            public void execute() {
                // mark returns an Action, which is run at once; after it, step 5 and refresh show
                // the forge again.
                EnhanceSession.mark(entry).execute();
                screen.step = 5;
                screen.refresh();
            }
        };
        GameClient.showConfirm("Bỏ " + GameUtil.getItemDef(entry.templateId).name + " vào lò?", new ResetAction(this));
    }
}
