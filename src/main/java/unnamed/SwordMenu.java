/*
 * Builds the same eleven-entry task menu as HammerMenu, but every task is created with 1 as its
 * first argument instead of 3, followed by 94, 115, 1 and 0. Each label comes from the task
 * class's static label method when the list is built. New task objects are made on every execute,
 * so no task is shared between openings. The list is shown through GameClient.menu.show with 3,
 * and GameClient.dialog is then cleared.
 */
package unnamed;

import java.util.Vector;

public class SwordMenu implements Action {
  public static String getName() {
    return "Đao";
  }

  public final void execute() {
    Vector vector = new Vector();
    vector.addElement(new MenuItem(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(TimedSequenceA.getLabel(), new TimedSequenceA(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(AttackTask.stateLabel(), new AttackTask(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ReduceRateThread.getStatusText(), new ReduceRateThread(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(CurseReduceThread.getTitle(), new CurseReduceThread(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ItemReduceTask8.getStatusText(), new ItemReduceTask8(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ItemReduceTask9.getStatusText(), new ItemReduceTask9(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(TimedSequenceB.getLabel(), new TimedSequenceB(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ActionLoopThread.getStageLabel(), new ActionLoopThread(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(PiercingTask.stateLabel(), new PiercingTask(1, 94, 115, 1, 0)));
    GameClient.menu.show(vector, 3);
    GameClient.dialog = null;
  }
}
