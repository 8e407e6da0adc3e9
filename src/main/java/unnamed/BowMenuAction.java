package unnamed;

/**
 * Class menu like CustomerMenu, four levels higher (WarriorMenuAction.entries).
 */
public class BowMenuAction implements Action {
   private int tier;

   /**
    * The menu's label: the class of the Cung user, last in the weapon order Kiếm/Đao/Bút/Búa/Cung.
    */
   public static String getTitle() {
      return "Cung thủ";
   }

   public BowMenuAction(int tier) {
      this.tier = tier;
   }

   public final void execute() {
      // Class index 4, the last of the five. The dialog is dropped once the menu shows.
      GameClient.menu.show(WarriorMenuAction.entries(tier, 4), 3);
      GameClient.dialog = null;
   }
}
