package unnamed;

public final class Level5Option implements Action
{
    public static String label()
    {
        return "Da Mềm 5";
    }

    
    public final void execute() {
        ToggleFeature t = new ToggleFeature();
        QuantityMenuAction gemTool = new QuantityMenuAction(t, 5);
        gemTool.execute();
    }
}
