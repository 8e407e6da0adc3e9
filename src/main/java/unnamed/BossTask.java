package unnamed;

import java.util.Vector;

/**
 * Builds the submenu for one level. The level fixes the group and tier passed to every
 * entry, and each entry is a fresh action object built with those values.
 */
public class BossTask implements Action {
	private int level;

	/**
	 * Static label for this submenu. It is separate from the status texts of the entries listed
	 * inside it.
	 */
	public static String getDisplayName(){
		return "V\u1eadt l\u00fd (Nam)";
	}
	
	/**
	 * level must be between 1 and 15 to produce entries. Any other value leaves the list empty,
	 * and the menu is still replaced with that empty list.
	 */
	public BossTask(int level) {
		this.level = level;
	}

	@Override
	public final void execute() {
		// The order of the addElement calls is the display order: ten entries per level, listed
		// A through J.
		Vector vector = new Vector();
		// level maps to group and tier as group = (level - 1) / 5 + 1 and tier = (level - 1)
		// % 5. For example, level 7 gives group 2 and tier 1, and level 15 gives group 3 and
		// tier 4.
		switch(this.level) {
			// Group 1, tier 0. Every entry in every case passes kind 1 and gender 7.
			// Only the material pair, the group and the tier change from case to case.
			case 1:
				// Material pair 80 and 115. Within each group the second material is the first
				// plus 35, so 80 + 35 = 115.
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 80, 115, 1, 0)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 80, 115, 1, 0)));
				break;
			// Group 1, tier 1. Same material pair as level 1; only the last argument changes.
			case 2:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 80, 115, 1, 1)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 80, 115, 1, 1)));
				break;
			// Group 1, tier 2.
			case 3:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 80, 115, 1, 2)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 80, 115, 1, 2)));
				break;
			// Group 1, tier 3.
			case 4:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 80, 115, 1, 3)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 80, 115, 1, 3)));
				break;
			// Group 1, tier 4, the last level of group 1. The next case starts group 2.
			case 5:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 80, 115, 1, 4)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 80, 115, 1, 4)));
				break;
			// Group 2 uses materials 73 and 108 (73 + 35 = 108), and the tier restarts at 0. Levels
			// 6 to 10 cover tiers 0 to 4.
			case 6:
				// ExamSubjectJ.run sends group - 1 with command byte 5, so this group sends 1. The
				// tier is sent with command byte 4.
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 73, 108, 2, 0)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 73, 108, 2, 0)));
				break;
			// Group 2, tier 1.
			case 7:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 73, 108, 2, 1)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 73, 108, 2, 1)));
				break;
			// Group 2, tier 2.
			case 8:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 73, 108, 2, 2)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 73, 108, 2, 2)));
				break;
			// Group 2, tier 3.
			case 9:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 73, 108, 2, 3)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 73, 108, 2, 3)));
				break;
			// Group 2, tier 4, the last level of group 2.
			case 10:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 73, 108, 2, 4)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 73, 108, 2, 4)));
				break;
			// Group 3 uses materials 101 and 136 (101 + 35 = 136). Levels 11 to 15 cover tiers 0 to
			// 4.
			case 11:
				// For this group, ExamSubjectJ.run sends 2 with command byte 5.
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 101, 136, 3, 0)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 101, 136, 3, 0)));
				break;
			// Group 3, tier 1.
			case 12:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 101, 136, 3, 1)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 101, 136, 3, 1)));
				break;
			// Group 3, tier 2.
			case 13:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 101, 136, 3, 2)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 101, 136, 3, 2)));
				break;
			// Group 3, tier 3.
			case 14:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 101, 136, 3, 3)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 101, 136, 3, 3)));
				break;
			// Group 3, tier 4, the highest level that produces entries.
			case 15:
				vector.addElement(new MenuItem(AttackFarmTask.describeState(), new AttackFarmTask(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(StepRunner8.describeStage(), new StepRunner8(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(StepRunner9.describeStage(), new StepRunner9(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(Reduce8Task.statusText(), new Reduce8Task(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(Reduce9Task.statusText(), new Reduce9Task(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(ItemReductionTask.getDescription(), new ItemReductionTask(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(FarmTask.describeState(), new FarmTask(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(ProbeThread.getStageLabel(), new ProbeThread(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(AltProbeThread.getStageLabel(), new AltProbeThread(1, 7, 101, 136, 3, 4)));
				vector.addElement(new MenuItem(ExamSubjectJ.getStatusText(), new ExamSubjectJ(1, 7, 101, 136, 3, 4)));
				break;
		}

		// Hands the finished list to the shared menu. The list is fully built before this call, so
		// the menu never holds part of a list.
		GameClient.menu.show(vector, 3);
		// Cleared once the menu has been replaced.
		GameClient.dialog = null;
	}
}
