/*
 * Turns a level from 1 to 15 into a submenu of ten actions, each built with the same six numbers
 * that the level selects. The fifteen levels form three runs of five: the fifth argument is the
 * run (1, 2, 3), the sixth is the position within it (0 to 4), and the third and fourth are 101
 * and 136 for runs 1 and 3 but 73 and 108 for run 2. The first two arguments are 0 and 7 in every
 * case. The filled list goes to GameClient.menu.show with 3, then GameClient.dialog is set to
 * null.
 */
package unnamed;

import java.util.Vector;

public class MaleMagicLoot implements Action
{
	public static String getLabel()
	{
		return "Ma pháp (Nam)";
	}
	
	/**
	 * Set once by the constructor and read only by execute, so one instance rebuilds the same menu
	 * each time it runs.
	 */
	private int level;
	
	/**
	 * The level is stored as given. Only 1 through 15 match a case in execute(); any other value
	 * leaves the menu empty.
	 */
	public MaleMagicLoot(int level)
	{
		this.level = level;
	}
	
	/**
	 * Builds a new Vector and new action objects on every call, so nothing made by an earlier call
	 * is reused.
	 */
	public final void execute()
	{
		// Filled by at most one case below, so it ends with either ten entries or none.
		Vector v = new Vector();
		
		// Each case follows run = (level-1)/5 + 1 and position = (level-1)%5; for example level 13
		// gives run 3, position 2, so the tuple is (0, 7, 101, 136, 3, 2).
		switch(level)
		{
			// Level 1: run 1, position 0. MagicSetLoot does not pass this value; it passes only 3,
			// 8 and 13 here.
			case 1:
			{
				// Captions come from argument-free static calls that cannot read level, so the
				// caption list does not depend on which case runs; only the constructor arguments
				// differ between cases.
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 1, 0)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 1, 0)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 1, 0)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 1, 0)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 1, 0)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 1, 0)));	
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 1, 0)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 1, 0)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 1, 0)));
				// Last of the ten entries in every case, so the vector holds exactly ten items
				// whenever level is 1 to 15.
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 1, 0)));
			}
			// Without this break, level 1 would fall into case 2 and the menu would hold twenty
			// entries, ten of them with the sixth argument 1.
			break;
			// Level 2: (2-1)/5 = 0 so run 1, and (2-1)%5 = 1 so the sixth argument is 1; the third
			// and fourth stay 101 and 136.
			case 2:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 1, 1)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 1, 1)));
			}
			// Separates level 2's block from level 3's; the switch has no default, so an unmatched
			// level skips every block.
			break;
			// Level 3, reached from MagicSetLoot level 1, whose formula 5*1-2 gives 3: run 1,
			// position 2, tuple (0, 7, 101, 136, 1, 2).
			case 3:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 1, 2)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 1, 2)));
			}
			break;
			// Level 4: run 1, position 3; only the sixth argument changes from case 3, rising from
			// 2 to 3.
			case 4:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 1, 3)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 1, 3)));
			}
			break;
			// Level 5 closes run 1 with position 4, the largest sixth argument any case passes.
			case 5:
			{
				// Same six numbers as the level 15 block except the fifth argument, 1 here against
				// 3.
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 1, 4)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 1, 4)));
			}
			break;
			// Level 6 opens run 2: (6-1)/5 = 1, so the fifth argument becomes 2 and the sixth
			// resets to 0, while the third and fourth switch to 73 and 108, each 28 below the run
			// 1 values.
			case 6:
			{
				// Every constructor in this block gets the identical tuple; editing one entry's
				// numbers alone would give that action a different level from its neighbors.
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 73, 108, 2, 0)));	
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 73, 108, 2, 0)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 73, 108, 2, 0)));
			}
			break;
			// Level 7: run 2, position (7-1)%5 = 1, tuple (0, 7, 73, 108, 2, 1).
			case 7:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 73, 108, 2, 1)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 73, 108, 2, 1)));
			}
			break;
			// Level 8 is what MagicSetLoot level 2 passes (5*2-2): run 2, position 2, tuple (0, 7,
			// 73, 108, 2, 2); changing this block changes that menu.
			case 8:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 73, 108, 2, 2)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 73, 108, 2, 2)));
			}
			break;
			// Level 9: run 2, position 3; the fourth argument stays 35 above the third, as in
			// every case.
			case 9:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 73, 108, 2, 3)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 73, 108, 2, 3)));
			}
			break;
			// Level 10 ends run 2: (10-1)%5 = 4 gives the sixth argument 4 before case 11 starts
			// run 3.
			case 10:
			{
				// All ten constructors here receive (0, 7, 73, 108, 2, 4), the last tuple that
				// uses the 73 and 108 pair.
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 73, 108, 2, 4)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 73, 108, 2, 4)));
			}
			break;
			// Level 11 starts run 3: the fifth argument becomes 3, the sixth resets to 0, and the
			// third and fourth go back to 101 and 136, the same pair run 1 uses.
			case 11:
			{
				// This tuple differs from case 1's only in the fifth argument, 3 against 1, so
				// runs 1 and 3 are told apart only by that value.
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 3, 0)));	
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 3, 0)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 3, 0)));
			}
			break;
			// Level 12: run 3, position 1; it differs from level 2 only in the fifth argument, 3
			// instead of 1.
			case 12:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 3, 1)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 3, 1)));
			}
			break;
			// Level 13 is what MagicSetLoot level 3 passes (5*3-2), and so what HatLoot reaches
			// through it: run 3, position 2, tuple (0, 7, 101, 136, 3, 2).
			case 13:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 3, 2)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 3, 2)));
			}
			break;
			// Level 14: run 3, position 3, tuple (0, 7, 101, 136, 3, 3).
			case 14:
			{
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 3, 3)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 3, 3)));
			}
			break;
			// Level 15 is the last case: run 3, position 4.
			case 15:
			{
				// These ten entries receive (0, 7, 101, 136, 3, 4), the highest fifth and sixth
				// arguments any case passes.
				v.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 7, 101, 136, 3, 4)));
				v.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 7, 101, 136, 3, 4)));
			}
			break;
		}
		
		// Runs after the switch for every level, so a level with no case still calls show, with
		// zero entries, and still clears dialog.
		GameClient.menu.show(v, 3);
		GameClient.dialog = null;
	}
}
