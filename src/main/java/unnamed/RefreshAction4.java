package unnamed;

/**
 * Menu action that refreshes the owning session on the tab it currently holds.
 */
final class RefreshAction4 implements Action {
   private EnhanceSession owner;

   RefreshAction4(EnhanceSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.refresh(this.owner.tab);
   }

}
