/*
 * Builds and shows a menu of ten task choices whose constructor arguments depend on a level fixed
 * when the object is created. The constructor stores the level. execute maps it through a 25-case
 * switch to one five-int tuple, and pairs each of ten new task objects with the label from its own
 * class's static getter. It then hands the list to GameClient.menu.show and clears
 * GameClient.dialog. The tuples follow a pattern: the first argument is always 0, the fourth is
 * (level - 1) / 5 + 2 and the last is (level - 1) % 5. The second and third are 101 and 136 for
 * levels 1 to 5, 73 and 108 for 6 to 10, and 87 and 122 from 11 to 25.
 */
package unnamed;

import java.util.Vector;

/**
 * As an Action, an instance does nothing until execute is called. Each call rebuilds the list from
 * scratch, so the only state carried between calls is the level itself.
 */
public class MagicSkillMenu implements Action
{
    /**
     * Set once by the constructor and never changed afterwards. It selects one of the 25 cases in
     * execute.
     */
    private int level;

    /**
     * Static, so the label can be read without an instance or a level; every level gets the same
     * text.
     */
    public static String getDisplayName()
    {
        return "Ma ph\u00e1p";
    }

    /**
     * Accepts any int with no range check; what an out-of-range value leads to shows up only when
     * execute runs.
     */
    public MagicSkillMenu(int level)
    {
        this.level = level;
    }

    /**
     * Declared final, so subclasses cannot change how the list is built. Each call constructs ten
     * new task objects before the user picks one, so any work those constructors do runs for all
     * ten. Repeated calls never share task instances.
     */
    public final void execute()
    {
        // A new Vector on each call; addElement appends, so the insertion order below is the order
        // handed to show.
        Vector<MenuEntry> entries = new Vector<MenuEntry>();
        // The switch acts as a lookup table. Within one case all ten tasks receive the same five
        // values, and from case to case only the tuple changes, never the classes or their order.
        switch(level)
        {
        // Level 1: (1 - 1) / 5 + 2 = 2 and (1 - 1) % 5 = 0, giving the tuple 0, 101, 136, 2, 0.
        case 1:
            // Every case adds the same ten classes in the same order, so a given task sits at the
            // same menu position for every level. Reordering the lines in one case alone would
            // make that position depend on the level.
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 101, 136, 2, 0)));
            // Labels come from each class's own static getter, and the getter names differ from
            // class to class. Each getter is called here, while the list is built, not when an
            // entry is chosen.
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 101, 136, 2, 0)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 101, 136, 2, 0)));
            // All ten constructors take five ints in the same positions, which is what lets one
            // tuple serve every class in a case.
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 101, 136, 2, 0)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 101, 136, 2, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 101, 136, 2, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 101, 136, 2, 0)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 101, 136, 2, 0)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 101, 136, 2, 0)));
            // PiercingTask is added last in every case, so it is always the tenth and final entry.
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 101, 136, 2, 0)));
            // Each case ends in break; without it the following case's ten entries would be
            // appended as well, doubling the menu.
            break;

        // Level 2: (2 - 1) % 5 = 1 changes only the last argument from level 1. The fourth stays
        // (2 - 1) / 5 + 2 = 2.
        case 2:
            // Identical to the first line of case 1 except for the fifth argument.
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 101, 136, 2, 1)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 101, 136, 2, 1)));
            break;

        // Level 3: 2 / 5 = 0 keeps the fourth argument at 2, and 2 % 5 = 2 sets the last.
        case 3:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 101, 136, 2, 2)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 101, 136, 2, 2)));
            break;

        // Level 4: (4 - 1) % 5 = 3 for the last argument; 101, 136 and 2 are unchanged.
        case 4:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 101, 136, 2, 3)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 101, 136, 2, 3)));
            break;

        // Level 5 closes the first band of five. 4 / 5 = 0 keeps the fourth at 2, and 4 % 5 = 4 is
        // the largest last argument any case uses.
        case 5:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 101, 136, 2, 4)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 101, 136, 2, 4)));
            break;

        // Level 6 starts the second band: 5 / 5 + 2 = 3 and 5 % 5 = 0. The second and third
        // arguments drop to 73 and 108, keeping the gap of 35 found in every case.
        case 6:
            // Same class order as case 1; only the tuple differs.
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 73, 108, 3, 0)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 73, 108, 3, 0)));
            break;

        // Level 7: 6 / 5 + 2 = 3 and 6 % 5 = 1.
        case 7:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 73, 108, 3, 1)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 73, 108, 3, 1)));
            break;

        // Level 8: 7 % 5 = 2, giving 0, 73, 108, 3, 2.
        case 8:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 73, 108, 3, 2)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 73, 108, 3, 2)));
            break;

        // Level 9: 8 % 5 = 3; the band's second and third arguments stay 73 and 108.
        case 9:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 73, 108, 3, 3)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 73, 108, 3, 3)));
            break;

        // Level 10 ends the second band: 9 / 5 + 2 = 3 and 9 % 5 = 4.
        case 10:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 73, 108, 3, 4)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 73, 108, 3, 4)));
            break;

        // Level 11: 10 / 5 + 2 = 4 and 10 % 5 = 0. The second and third become 87 and 122, the
        // values every remaining case keeps.
        case 11:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 4, 0)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 4, 0)));
            break;

        // Level 12: 11 % 5 = 1, giving 0, 87, 122, 4, 1.
        case 12:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 4, 1)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 4, 1)));
            break;

        // Level 13 traced: 13 - 1 = 12. 12 / 5 = 2 makes the fourth argument 4, and 12 % 5 = 2
        // makes the last 2.
        case 13:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 4, 2)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 4, 2)));
            break;

        // Level 14: 13 % 5 = 3, with the fourth still 4.
        case 14:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 4, 3)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 4, 3)));
            break;

        // Level 15: 14 / 5 + 2 = 4 and 14 % 5 = 4, the end of the third band.
        case 15:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 4, 4)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 4, 4)));
            break;

        // Level 16: 15 / 5 + 2 = 5 and 15 % 5 = 0. Unlike the steps into levels 6 and 11, the
        // second and third arguments stay 87 and 122, so only the fourth and fifth change.
        case 16:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 5, 0)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 5, 0)));
            break;

        // Level 17: 16 % 5 = 1, giving 0, 87, 122, 5, 1.
        case 17:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 5, 1)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 5, 1)));
            break;

        // Level 18: 17 % 5 = 2.
        case 18:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 5, 2)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 5, 2)));
            break;

        // Level 19: 18 / 5 + 2 = 5 and 18 % 5 = 3.
        case 19:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 5, 3)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 5, 3)));
            break;

        // Level 20 ends the fourth band with 0, 87, 122, 5, 4.
        case 20:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 5, 4)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 5, 4)));
            break;

        // Level 21: 20 / 5 + 2 = 6 and 20 % 5 = 0. Here too the second and third stay 87 and 122.
        // 6 is the largest fourth argument in the switch.
        case 21:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 6, 0)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 6, 0)));
            break;

        // Level 22: 21 % 5 = 1, giving 0, 87, 122, 6, 1.
        case 22:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 6, 1)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 6, 1)));
            break;

        // Level 23: 22 % 5 = 2.
        case 23:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 6, 2)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 6, 2)));
            break;

        // Level 24: 23 % 5 = 3.
        case 24:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 6, 3)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 6, 3)));
            break;

        // Level 25 is the highest level that produces entries: 24 / 5 + 2 = 6 and 24 % 5 = 4.
        case 25:
            entries.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 87, 122, 6, 4)));
            entries.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 87, 122, 6, 4)));
            // This final break changes nothing now, but it keeps the switch correct if another
            // case is added after this one.
            break;
        }
        // A level outside 1..25 matches no case and falls through with no entries. The list is
        // still passed to show and GameClient.dialog is still cleared, so an unexpected level produces
        // an empty menu rather than an exception here.
        GameClient.menu.show(entries, 3);
        // The menu replaces any dialog still open.
        GameClient.dialog = null;
    }
}
