/*
 * Calls refresh on the Shop given at construction each time it runs.
 */
package unnamed;

final class RefreshAction implements Action {
  RefreshAction(Shop shop) {
    target = shop;
  }
  private Shop target;
  
  public final void execute() {
    target.refresh();
  }
}
