package unnamed;

/**
 * Class menu like CustomerMenu, three levels higher (WarriorMenuAction.entries).
 */
public class FighterMenuAction implements Action {
   private int tier;

   /**
    * No file names this class. Fourth in the weapon order Kiếm/Đao/Bút/Búa/Cung, it is taken to be
    * the Búa user's, under a short Vietnamese class name.
    */
   public static String getTitle() {
      return "Đấu sĩ";
   }

   public FighterMenuAction(int tier) {
      this.tier = tier;
   }

   public final void execute() {
      GameClient.menu.show(WarriorMenuAction.entries(tier, 3), 3);
      GameClient.dialog = null;
   }
}
