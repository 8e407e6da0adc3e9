/*
 * Holds one shared selection index, starting at -1, through a static instance.
 */
package unnamed;

public final class SelectionHolder {
   public static SelectionHolder INSTANCE = new SelectionHolder();
   public int selected = -1;


}
