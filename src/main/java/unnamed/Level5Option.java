/*
 * A menu option whose action opens the quantity dialog for buy level 5.
 */
package unnamed;

public final class Level5Option implements Action
{
    public static String label()
    {
        return "Da Mềm 5";
    }

    
    public final void execute() {
        new QuantityMenuAction(new ToggleFeature(), 5).execute();
    }
}
