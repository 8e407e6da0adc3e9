package unnamed;

import java.util.Vector;

/**
 * Builds the task submenu for one level, which is fixed when the object is created.
 */
public class LevelMenu implements Action
{
  private int level;
  
  /**
   * Static, so the label can be read before any instance exists.
   */
  public static String getTitle() {
    return "Vật lý (Nữ)";
  }
  
  /**
   * The level is stored unchecked. Only 1 to 15 produce entries, and any other value gives an
   * empty list.
   */
  public LevelMenu(int level)
  {
    this.level = level;
  }
  

  /**
   * Rebuilds the whole list on every call and opens it, so repeated calls never stack entries from
   * an earlier call.
   */
  public final void execute()
  {
    // A new Vector each time keeps earlier lists handed to the menu separate from this one.
    Vector items = new Vector();
    


    // Levels 1-5, 6-10 and 11-15 each form one group; the last argument is the tier within the group.
    switch (level) {
    // Each entry pairs a label with a new task instance. The label comes from a static call at
    // build time, so it shows the state as of this call, not when the entry is picked.
    case 1: 
      // The last two arguments follow a pattern: group = (level - 1) / 5 + 1 and tier = (level - 1)
      // % 5. For level 1 that is group 1, tier 0. For level 7 it is 6 / 5 + 1 = 2 and 6 % 5 = 1.
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 80, 115, 
        1, 0)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 80, 115, 
        1, 0)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 80, 115, 
        1, 0)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 80, 115, 1, 
      
        0)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 80, 115, 1, 
      
        0)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 80, 115, 
        

        1, 0)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 80, 115, 1, 
        0)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 80, 115, 1, 
        0)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 80, 
        
        115, 1, 0)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 80, 
        
        115, 1, 0)));
      
      // Every case keeps the same order of ten entries, so a given task sits at the same index
      // whatever the level.
      break;
    


    // Same group-1 values as level 1. Only the tier changes, here to 1.
    case 2: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 80, 115, 
        1, 1)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 80, 115, 
        1, 1)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 80, 115, 
        1, 1)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 80, 115, 1, 
      
        1)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 80, 115, 1, 
      
        1)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 80, 115, 
        

        1, 1)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 80, 115, 1, 
        1)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 80, 115, 1, 
        1)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 80, 
        
        115, 1, 1)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 80, 
        
        115, 1, 1)));
      
      break;
    


    // Same group-1 values, tier 2.
    case 3: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 80, 115, 
        1, 2)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 80, 115, 
        1, 2)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 80, 115, 
        1, 2)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 80, 115, 1, 
      
        2)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 80, 115, 1, 
      
        2)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 80, 115, 
        

        1, 2)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 80, 115, 1, 
        2)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 80, 115, 1, 
        2)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 80, 
        
        115, 1, 2)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 80, 
        
        115, 1, 2)));
      
      break;
    


    // Same group-1 values, tier 3.
    case 4: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 80, 115, 
        1, 3)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 80, 115, 
        1, 3)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 80, 115, 
        1, 3)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 80, 115, 1, 
      
        3)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 80, 115, 1, 
      
        3)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 80, 115, 
        

        1, 3)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 80, 115, 1, 
        3)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 80, 115, 1, 
        3)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 80, 
        
        115, 1, 3)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 80, 
        
        115, 1, 3)));
      
      break;
    


    // Level 5 is the last level of group 1, at tier 4.
    case 5: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 80, 115, 
        1, 4)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 80, 115, 
        1, 4)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 80, 115, 
        1, 4)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 80, 115, 1, 
      
        4)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 80, 115, 1, 
      
        4)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 80, 115, 
        

        1, 4)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 80, 115, 1, 
        4)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 80, 115, 1, 
        4)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 80, 
        
        115, 1, 4)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 80, 
        
        115, 1, 4)));
      
      break;
    


    // Level 6 starts group 2, which uses 73 and 108 in place of 80 and 115, with the tier back
    // at 0.
    case 6: 
      // The first two arguments (1, 6) are the same in all fifteen levels. Only the middle pair
      // and the last two vary.
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 73, 108, 
        2, 0)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 73, 108, 
        2, 0)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 73, 108, 
        2, 0)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 73, 108, 
      
        2, 0)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 73, 108, 
      
        2, 0)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 73, 
      
        108, 2, 0)));
      // Same argument layout as the other entries, just written on one line.
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 73, 108, 2, 0)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 73, 108, 
      
        2, 0)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 73, 
      
        108, 2, 0)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 73, 
      
        108, 2, 0)));
      
      break;
    


    // Group 2, tier 1.
    case 7: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 73, 108, 
        2, 1)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 73, 108, 
        2, 1)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 73, 108, 
        2, 1)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 73, 108, 
      
        2, 1)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 73, 108, 
      
        2, 1)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 73, 
      
        108, 2, 1)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 73, 108, 2, 1)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 73, 108, 
      
        2, 1)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 73, 
      
        108, 2, 1)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 73, 
      
        108, 2, 1)));
      
      break;
    


    // Group 2, tier 2.
    case 8: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 73, 108, 
        2, 2)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 73, 108, 
        2, 2)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 73, 108, 
        2, 2)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 73, 108, 
      
        2, 2)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 73, 108, 
      
        2, 2)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 73, 
      
        108, 2, 2)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 73, 108, 2, 2)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 73, 108, 
      
        2, 2)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 73, 
      
        108, 2, 2)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 73, 
      
        108, 2, 2)));
      
      break;
    


    // Group 2, tier 3.
    case 9: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 73, 108, 
        2, 3)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 73, 108, 
        2, 3)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 73, 108, 
        2, 3)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 73, 108, 
      
        2, 3)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 73, 108, 
      
        2, 3)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 73, 
      
        108, 2, 3)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 73, 108, 2, 3)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 73, 108, 
      
        2, 3)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 73, 
      
        108, 2, 3)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 73, 
      
        108, 2, 3)));
      
      break;
    


    // Level 10 is the last level of group 2, at tier 4.
    case 10: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 73, 108, 
        2, 4)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 73, 108, 
        2, 4)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 73, 108, 
        2, 4)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 73, 108, 
      
        2, 4)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 73, 108, 
      
        2, 4)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 73, 
      
        108, 2, 4)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 73, 108, 2, 4)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 73, 108, 
      
        2, 4)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 73, 
      
        108, 2, 4)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 73, 
      
        108, 2, 4)));
      
      break;
    


    // Level 11 starts group 3, which uses 101 and 136, with the tier back at 0.
    case 11: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 101, 
      
        136, 3, 0)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 101, 136, 
        3, 0)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 101, 136, 
        3, 0)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 101, 136, 
      
        3, 0)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 101, 136, 
      
        3, 0)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 101, 
      
        136, 3, 0)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 101, 136, 
      
        3, 0)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 101, 136, 
      
        3, 0)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 101, 
      
        136, 3, 0)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 
      
        101, 136, 
        3, 0)));
      
      break;
    


    // Group 3, tier 1.
    case 12: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 101, 
      
        136, 3, 1)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 101, 136, 
        3, 1)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 101, 136, 
        3, 1)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 101, 136, 
      
        3, 1)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 101, 136, 
      
        3, 1)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 101, 
      
        136, 3, 1)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 101, 136, 
      
        3, 1)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 101, 136, 
      
        3, 1)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 101, 
      
        136, 3, 1)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 
      
        101, 136, 
        3, 1)));
      
      break;
    


    // Group 3, tier 2.
    case 13: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 101, 
      
        136, 3, 2)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 101, 136, 
        3, 2)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 101, 136, 
        3, 2)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 101, 136, 
      
        3, 2)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 101, 136, 
      
        3, 2)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 101, 
      
        136, 3, 2)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 101, 136, 
      
        3, 2)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 101, 136, 
      
        3, 2)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 101, 
      
        136, 3, 2)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 
      
        101, 136, 
        3, 2)));
      
      break;
    


    // Group 3, tier 3.
    case 14: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 101, 
      
        136, 3, 3)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 101, 136, 
        3, 3)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 101, 136, 
        3, 3)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 101, 136, 
      
        3, 3)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 101, 136, 
      
        3, 3)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 101, 
      
        136, 3, 3)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 101, 136, 
      
        3, 3)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 101, 136, 
      
        3, 3)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 101, 
      
        136, 3, 3)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 
      
        101, 136, 
        3, 3)));
      
      break;
    


    // Level 15 is the last level of group 3, at tier 4. A level above 15 matches no case.
    case 15: 
      items.addElement(new MenuEntry(AttackFarmTask.describeState(), new AttackFarmTask(1, 6, 101, 
      
        136, 3, 4)));
      items.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(1, 6, 101, 136, 
        3, 4)));
      items.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(1, 6, 101, 136, 
        3, 4)));
      items.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(1, 6, 101, 136, 
      
        3, 4)));
      items.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(1, 6, 101, 136, 
      
        3, 4)));
      items.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(1, 6, 101, 
      
        136, 3, 4)));
      items.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(1, 6, 101, 136, 
      
        3, 4)));
      items.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(1, 6, 101, 136, 
      
        3, 4)));
      items.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(1, 6, 101, 
      
        136, 3, 4)));
      items.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 6, 
      
        101, 136, 
        3, 4)));
    }
    
    
    

    // Runs only after the switch, so the menu gets the finished list. For an unmatched level it
    // still opens, with no entries.
    GameClient.menu.show(items, 3);
    // Runs on every call, including when the list is empty, so the value is cleared whichever
    // level was built.
    GameClient.dialog = null;
  }
}
