/*
 * Builds the same eleven-entry toggle submenu as the other loader, with each instance built from
 * (2, 80, 129, 1, 0) instead. Only the arguments differ, so one feature can be run with either
 * setting.
 */
package unnamed;

import java.util.Vector;

public class ClassMenuLoaderAlt implements Action {

  /**
   * Fixed title text for this variant, returned as is on every call.
   */
  public static String getTitle() {
    return "B\u00FAt";
  }

  @Override
  public final void execute() {
    Vector vector = new Vector();
    // With TimedSequenceA and TimedSequenceB this means kind 2, materials 80 and 129, group 1 and
    // tier 0.
    vector.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(TimedSequenceA.getLabel(), new TimedSequenceA(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(2, 80, 129, 1, 0)));
    vector.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(2, 80, 129, 1, 0)));
    // The same menu slot and index are used as in the other loader, so showing one replaces the
    // other.
    GameClient.menu.show(vector, 3);
    GameClient.dialog = null;
  }

}
