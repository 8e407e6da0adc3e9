/*
 * Builds a submenu of eleven toggle features and shows it. Each entry pairs the label its class
 * reports now with a new instance built from the same five arguments (0, 94, 115, 1, 0). The
 * current dialog is cleared once the menu has its entries.
 */
package unnamed;

import java.util.Vector;

public class ClassMenuLoader implements Action {

  /**
   * Fixed title text for this menu, returned as is on every call.
   */
  public static String getTitle() {
    return "Ki\u1EBFm";
  }

  @Override
  public final void execute() {
    // Each label is read while the list is built, so an entry shows the feature's state as it was
    // when this method ran.
    Vector vector = new Vector();
    // For TimedSequenceA and TimedSequenceB the five arguments are kind, first material, second
    // material, group and tier, so group 1 picks their three-command setup.
    vector.addElement(new MenuEntry(CurseAndAttackThread.getTitle(), new CurseAndAttackThread(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(TimedSequenceA.getLabel(), new TimedSequenceA(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(AttackTask.stateLabel(), new AttackTask(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(ReduceRateThread.getStatusText(), new ReduceRateThread(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(CurseReduceThread.getTitle(), new CurseReduceThread(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(ItemReduceTask8.getStatusText(), new ItemReduceTask8(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(ItemReduceTask9.getStatusText(), new ItemReduceTask9(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(TimedSequenceB.getLabel(), new TimedSequenceB(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(ActionLoopThread.getStageLabel(), new ActionLoopThread(0, 94, 115, 1, 0)));
    vector.addElement(new MenuEntry(PiercingTask.stateLabel(), new PiercingTask(0, 94, 115, 1, 0)));
    GameClient.menu.show(vector, 3);
    // Cleared only after show has received the entries.
    GameClient.dialog = null;
  }

}
