package unnamed;

public final class Level4Option implements Action
{
    public static String label()
    {
        return "Gỗ 5";
    }
    public final void execute() {
        ToggleFeature t = new ToggleFeature();
        QuantityMenuAction gemTool = new QuantityMenuAction(t, 4);
        gemTool.execute();
    }
}
