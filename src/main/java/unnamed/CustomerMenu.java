/*
 * Builds a list of actions for the chosen tier and shows it as a menu. Tiers 1 to 3 list four
 * actions built with 1, 6 or 11. Tiers 4 to 8 list two actions built with 1, 6, 11, 16 or 21, so
 * each tier adds 5. Any other tier shows an empty menu.
 */
package unnamed;

import java.util.Vector;

public class CustomerMenu implements Action {
   /**
    * Selects the case in execute; it is set only by the constructor.
    */
   private int tier;

   public static String menuLabel() {
      return "Kiếm khách";
   }

   public CustomerMenu(int tier) {
      this.tier = tier;
   }

   /**
    * Each entry pairs an action's label with a new action instance, and the order of the vector is
    * the order of the menu.
    */
   public final void execute() {
      Vector vector = new Vector();
      switch(this.tier) {
      case 1:
         vector.addElement(new MenuEntry(MaleMagicLoot.getLabel(), new MaleMagicLoot(1)));
         vector.addElement(new MenuEntry(WarriorSkillB.getLabel(), new WarriorSkillB(1)));
         vector.addElement(new MenuEntry(BossTask.getDisplayName(), new BossTask(1)));
         vector.addElement(new MenuEntry(LevelMenu.getTitle(), new LevelMenu(1)));
         break;
      case 2:
         vector.addElement(new MenuEntry(MaleMagicLoot.getLabel(), new MaleMagicLoot(6)));
         vector.addElement(new MenuEntry(WarriorSkillB.getLabel(), new WarriorSkillB(6)));
         vector.addElement(new MenuEntry(BossTask.getDisplayName(), new BossTask(6)));
         vector.addElement(new MenuEntry(LevelMenu.getTitle(), new LevelMenu(6)));
         break;
      case 3:
         vector.addElement(new MenuEntry(MaleMagicLoot.getLabel(), new MaleMagicLoot(11)));
         vector.addElement(new MenuEntry(WarriorSkillB.getLabel(), new WarriorSkillB(11)));
         vector.addElement(new MenuEntry(BossTask.getDisplayName(), new BossTask(11)));
         vector.addElement(new MenuEntry(LevelMenu.getTitle(), new LevelMenu(11)));
         break;
      // A second sequence starts again at 1 here; for example, tier 6 is two steps past tier 4 and
      // gets 1 + 2 × 5 = 11.
      case 4:
         vector.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(1)));
         vector.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(1)));
         break;
      case 5:
         vector.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(6)));
         vector.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(6)));
         break;
      case 6:
         vector.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(11)));
         vector.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(11)));
         break;
      case 7:
         vector.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(16)));
         vector.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(16)));
         break;
      case 8:
         vector.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(21)));
         vector.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(21)));
      }

      GameClient.menu.show(vector, 3);
      // The dialog reference is cleared only after the menu has been shown.
      GameClient.dialog = null;
   }
}
