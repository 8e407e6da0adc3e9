/*
 * Shows a menu of eleven automation tasks, each labelled by its class's static label method and
 * built with the same constructor values 4, 80, 129, 1, 0.
 */
package unnamed;

import java.util.Vector;

public class WeaponMenuAction implements Action {
    /**
     * Fixed label for this menu; execute does not call it.
     */
    public static String label() {
        return "Cung";
    }


    public final void execute() {
        Vector items;
        (items = new Vector<>()).addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(TimedSequenceA.getLabel(), new TimedSequenceA(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(4, 80, 129, 1, 0)));

        items.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(4, 80, 129, 1, 0)));
        items.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(4, 80, 129, 1, 0)));
        GameClient.menu.show(items, 3);
        // Cleared after the menu is shown, so no dialog stays active over it.
        GameClient.activeDialog = null;
    }
}
