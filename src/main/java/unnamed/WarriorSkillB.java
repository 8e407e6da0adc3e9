package unnamed;

import java.util.Vector;

/**
 * Level menu like MaleMagicLoot for the other gender: the same ten toggles, built with the tuple
 * (0, 6, first, second, group, tier), where group = (level - 1) / 5 + 1, tier = (level - 1) % 5
 * and the material pair is MaleMagicLoot's for the group. Only levels 1 to 15 produce entries;
 * any other level gives an empty menu.
 */
public class WarriorSkillB implements Action
{
	/** The material pairs of groups 1 to 3, as in MaleMagicLoot. */
	private static final int[][] PAIRS = {{101, 136}, {73, 108}, {101, 136}};

	private int level;

	/** The twin of MaleMagicLoot's "Ma pháp (Nam)". */
	public static String getLabel()
	{
		return "Ma pháp (Nữ)";
	}

	public WarriorSkillB(int level)
	{
		this.level = level;
	}

	public final void execute()
	{
		Vector entries = new Vector();
		// The range keeps group within 1 to 3, so PAIRS[group - 1] stays inside the array.
		if (level >= 1 && level <= 15)
		{
			// Level 7 gives group 2, tier 1, materials 73 and 108. Level 15 gives group 3, tier 4.
			int group = (level - 1) / 5 + 1;
			int tier = (level - 1) % 5;
			int firstMaterial = PAIRS[group - 1][0];
			int secondMaterial = PAIRS[group - 1][1];
			// All ten entries get the same tuple, and only the action class differs.
			entries.addElement(new MenuEntry(StatusReductionTask.getDescription(), new StatusReductionTask(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(StepRunner8.describeStage(), new StepRunner8(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(StepRunner9.describeStage(), new StepRunner9(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(Reduce8Task.statusText(), new Reduce8Task(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(Reduce9Task.statusText(), new Reduce9Task(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(ItemReductionTask.getDescription(), new ItemReductionTask(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(FarmTask.describeState(), new FarmTask(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(ProbeThread.getStageLabel(), new ProbeThread(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(AltProbeThread.getStageLabel(), new AltProbeThread(0, 6, firstMaterial, secondMaterial, group, tier)));
			entries.addElement(new MenuEntry(ExamSubjectJ.getStatusText(), new ExamSubjectJ(0, 6, firstMaterial, secondMaterial, group, tier)));
		}
		// An out-of-range level still shows a menu, an empty one.
		GameClient.menu.show(entries, 3);
		// Clears any open dialog once the menu is shown.
		GameClient.dialog = null;
	}
}
