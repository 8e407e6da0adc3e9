package unnamed;

/**
 * Class menu like CustomerMenu, four levels higher (WarriorMenuAction.entries).
 */
public class BowMenuAction implements Action {
   private int tier;

   /**
    * No file names this class. Last in the weapon order Kiếm/Đao/Bút/Búa/Cung, it is taken to be
    * the Cung user's, under a short Vietnamese class name.
    */
   public static String getTitle() {
      return "Cung thủ";
   }

   public BowMenuAction(int tier) {
      this.tier = tier;
   }

   public final void execute() {
      GameClient.menu.show(WarriorMenuAction.entries(tier, 4), 3);
      GameClient.dialog = null;
   }
}
