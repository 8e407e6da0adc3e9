package unnamed;

import java.util.Vector;

/**
 * Same eleven entries in the same order as SwordMenu, but each action gets 3 as its first
 * argument. Keep both lists in step when entries change.
 */
public class HammerMenu implements Action {
  public static String getName() {
    return "Búa";
  }
    
  public final void execute() {
    Vector vector = new Vector();
    vector.addElement(new MenuItem(StageProfileC.getStatusText(), new StageProfileC(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(TimedSequenceA.getLabel(), new TimedSequenceA(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(ActionLoopAltThread.getStageLabel(), new ActionLoopAltThread(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(AttackTask.stateLabel(), new AttackTask(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileA.getStatusText(), new StageProfileA(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileB.getStatusText(), new StageProfileB(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileD.getStatusText(), new StageProfileD(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileE.getStatusText(), new StageProfileE(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileI.getLabel(), new StageProfileI(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileJ.getStageLabel(), new StageProfileJ(3, 94, 115, 1, 0)));
    vector.addElement(new MenuItem(StageProfileM.stateLabel(), new StageProfileM(3, 94, 115, 1, 0)));
    // As in SwordMenu, menu mode 3 is used and the popup is cleared after the menu opens.
    GameCore.menu.open(vector, 3);
    GameCore.popup = null;
  }
}
