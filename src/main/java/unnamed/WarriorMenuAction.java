package unnamed;

import java.util.Vector;

/**
 * Class menu like CustomerMenu, one level higher: tiers 1-3 pass 5*(tier-1)+2 to the four armour
 * menus, tiers 4-8 pass 5*(tier-4)+2 to the two weapon menus. Any other tier shows an empty menu.
 */
public class WarriorMenuAction implements Action {
   private int tier;

   /**
    * The Đao user's class menu: the class menus follow the weapon order Kiếm/Đao/Bút/Búa/Cung
    * ("Kiếm khách" +0, this +1, "Pháp sư" +2, FighterMenuAction +3, BowMenuAction +4).
    */
   public static String getTitle() {
      return "Chiến binh";
   }

   public WarriorMenuAction(int tier) {
      this.tier = tier;
   }

   public final void execute() {
      // Offset 1 lifts every level one above what offset 0 gives.
      GameClient.menu.show(entries(tier, 1), 3);
      // Clears any open dialog once the menu is shown.
      GameClient.dialog = null;
   }

   /** The entries of a class menu whose levels lie offset above CustomerMenu's. */
   static Vector entries(int tier, int offset) {
      Vector vector = new Vector();
      if (tier >= 1 && tier <= 3) {
         // Tier 2 with offset 1 gives 5*1+1+1 = 7. Tiers 1 to 3 give 2, 7 and 12.
         int level = 5 * (tier - 1) + 1 + offset;
         vector.addElement(new MenuEntry(MaleMagicLoot.getLabel(), new MaleMagicLoot(level)));
         vector.addElement(new MenuEntry(WarriorSkillB.getLabel(), new WarriorSkillB(level)));
         vector.addElement(new MenuEntry(BossTask.getDisplayName(), new BossTask(level)));
         vector.addElement(new MenuEntry(LevelMenu.getTitle(), new LevelMenu(level)));
      } else if (tier >= 4 && tier <= 8) {
         // With offset 1, tier 4 gives 2 and tier 8 gives 22.
         int level = 5 * (tier - 4) + 1 + offset;
         vector.addElement(new MenuEntry(MagicSkillMenu.getDisplayName(), new MagicSkillMenu(level)));
         vector.addElement(new MenuEntry(BowSkillB.getLabel(), new BowSkillB(level)));
      }
      return vector;
   }
}
