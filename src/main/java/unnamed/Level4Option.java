/*
 * A menu option whose action opens the quantity dialog for buy level 4.
 */
package unnamed;

public final class Level4Option implements Action
{
    public static String label()
    {
        return "Gỗ 5";
    }
    public final void execute() {
        new QuantityMenuAction(new ToggleFeature(), 4).execute();
    }
}
