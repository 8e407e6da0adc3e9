/*
 * Turns a level from 1 to 8 into a submenu: levels 1 to 3 list four actions and levels 4 to 8 list
 * two, each action built with a number derived from the level. The list goes to
 * GameClient.menu.show with 3, and GameClient.dialog is then set to null.
 */
package unnamed;

import java.util.Vector;

public class MagicSetLoot implements Action
{
	public static String getLabel()
	{
		return "Pháp sư";
	}
	
	/**
	 * Only 1 through 8 match a case in execute(); any other value leaves the menu empty.
	 */
	private int level;
	
	public MagicSetLoot(int level)
	{
		this.level = level;
	}
	
	public final void execute()
	{
		Vector v = new Vector();
		
		// Levels 1 to 3 pass 5*level-2, so 1, 2 and 3 give 3, 8 and 13; levels 4 to 8 pass
		// 5*level-17, so 4 gives 3 and 8 gives 23.
		switch(level)
		{
			case 1:
			{
				v.addElement(new MenuEntry(MaleMagicLoot.getLabel(), new MaleMagicLoot(3)));
				v.addElement(new MenuEntry(WarriorSkillB.getLabel(), new WarriorSkillB(3)));
				v.addElement(new MenuEntry(BossTask.getDisplayName(), new BossTask(3)));
				v.addElement(new MenuEntry(LevelMenu.getTitle(), new LevelMenu(3)));
			}
			break;
			case 2:
			{
				v.addElement(new MenuEntry(MaleMagicLoot.getLabel(), new MaleMagicLoot(8)));
				v.addElement(new MenuEntry(WarriorSkillB.getLabel(), new WarriorSkillB(8)));
				v.addElement(new MenuEntry(BossTask.getDisplayName(), new BossTask(8)));
				v.addElement(new MenuEntry(LevelMenu.getTitle(), new LevelMenu(8)));	
			}
			break;
			case 3:
			{
				v.addElement(new MenuEntry(MaleMagicLoot.getLabel(), new MaleMagicLoot(13)));
				v.addElement(new MenuEntry(WarriorSkillB.getLabel(), new WarriorSkillB(13)));
				v.addElement(new MenuEntry(BossTask.getDisplayName(), new BossTask(13)));
				v.addElement(new MenuEntry(LevelMenu.getTitle(), new LevelMenu(13)));
			}
			break;
			case 4:
			{
				// The two-entry cases restart the sequence at 3, so level 4 and level 1 pass the
				// same number to different actions.
				v.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(3)));
				v.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(3)));
			}
			break;
			case 5:
			{
				v.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(8)));
				v.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(8)));
			}
			break;
			case 6:
			{
				v.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(13)));
				v.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(13)));
			}
			break;
			case 7:
			{
				v.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(18)));
				v.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(18)));
			}
			break;
			case 8:
			{
				v.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(23)));
				v.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(23)));
			}
			break;
		}
		
		// Reached for every level, matched or not, so show still runs and dialog is still cleared
		// when no case added entries.
		GameClient.menu.show(v, 3);
		GameClient.dialog = null;
	}
}
