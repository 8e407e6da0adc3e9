package unnamed;

import java.util.Vector;

/**
 * Opens a menu of eleven entries. Each entry pairs a class's label with an action built with 1 as
 * its first argument; HammerMenu builds the same list with 3.
 */
public class SwordMenu implements Action {
  public static String getName() {
    return "Đao";
  }

  public final void execute() {
    Vector vector = new Vector();
    vector.addElement(new MenuItem(StageProfileC.getStatusText(), new StageProfileC(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(TimedSequenceA.getLabel(), new TimedSequenceA(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(AttackTask.stateLabel(), new AttackTask(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileA.getStatusText(), new StageProfileA(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileB.getStatusText(), new StageProfileB(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileD.getStatusText(), new StageProfileD(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileE.getStatusText(), new StageProfileE(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileI.getLabel(), new StageProfileI(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileJ.getStageLabel(), new StageProfileJ(1, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileM.stateLabel(), new StageProfileM(1, 94, 115, 1, 0)));
    // The menu opens while the popup is still set; the popup is cleared only afterwards.
    GameCore.menu.open(vector, 3);
    GameCore.popup = null;
  }
}
