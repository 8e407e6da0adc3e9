/*
 * Builds a menu of eleven entries. Each entry is labelled by a task class's static label method
 * and paired with a new task built with the arguments 3, 94, 115, 1 and 0. Labels are read when
 * the list is built, and new task objects are made on every execute. The list goes to
 * GameClient.menu.show with 3, and GameClient.dialog is then cleared. SwordMenu builds the same
 * list with 1 in place of the leading 3.
 */
package unnamed;

import java.util.Vector;

public class HammerMenu implements Action {
  public static String getName() {
    return "Búa";
  }
    
  public final void execute() {
    Vector vector = new Vector();
    vector.addElement(new MenuItem(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(TimedSequenceA.getLabel(), new TimedSequenceA(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(AttackTask.stateLabel(), new AttackTask(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ReduceRateThread.getStatusText(), new ReduceRateThread(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(CurseReduceThread.getTitle(), new CurseReduceThread(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ItemReduceTask8.getStatusText(), new ItemReduceTask8(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ItemReduceTask9.getStatusText(), new ItemReduceTask9(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(TimedSequenceB.getLabel(), new TimedSequenceB(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ActionLoopThread.getStageLabel(), new ActionLoopThread(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(PiercingTask.stateLabel(), new PiercingTask(3, 94, 115, 1, 0)));
    GameClient.menu.show(vector, 3);
    GameClient.dialog = null;
  }
}
