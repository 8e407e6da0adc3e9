package unnamed;

import java.util.Vector;

/**
 * Level menu like MagicSkillMenu for the physical side: the same ten toggles, built with the tuple
 * (1, first, second, (level - 1) / 5 + 2, (level - 1) % 5) and MagicSkillMenu's material pair for
 * the group of five levels. Only levels 1 to 25 produce entries; any other level gives an empty
 * menu.
 */
public class BowSkillB implements Action
{
    /** The material pairs of levels 1-5, 6-10, ... 21-25, as in MagicSkillMenu. */
    private static final int[][] PAIRS = {{101, 136}, {73, 108}, {87, 122}, {87, 122}, {87, 122}};

    private int level;

    /** The menu's label, the physical counterpart of MagicSkillMenu's "Ma pháp". */
    public static String getLabel()
    {
        return "V\u1eadt l\u00fd";
    }

    public BowSkillB(int level)
    {
        this.level = level;
    }

    public final void execute()
    {
        Vector vector = new Vector();
        // Levels outside 1-25 show an empty menu, not an error.
        if (level >= 1 && level <= 25)
        {
            // Level 13: pair 12 / 5 = 2, group 4, tier 12 % 5 = 2, materials 87 and 122.
            int pair = (level - 1) / 5;
            int group = pair + 2;
            int tier = (level - 1) % 5;
            int firstMaterial = PAIRS[pair][0];
            int secondMaterial = PAIRS[pair][1];
            vector.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(1, firstMaterial, secondMaterial, group, tier)));
            vector.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(1, firstMaterial, secondMaterial, group, tier)));
        }
        GameClient.menu.show(vector, 3);
        // Clears any dialog so that only the menu shows.
        GameClient.dialog = null;
    }
}
