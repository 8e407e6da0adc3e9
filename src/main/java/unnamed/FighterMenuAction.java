package unnamed;

/**
 * Class menu like CustomerMenu, three levels higher (WarriorMenuAction.entries).
 */
public class FighterMenuAction implements Action {
   private int tier;

   /**
    * The title of the Búa user's class menu, fourth in the weapon order Kiếm/Đao/Bút/Búa/Cung.
    */
   public static String getTitle() {
      return "Đấu sĩ";
   }

   public FighterMenuAction(int tier) {
      this.tier = tier;
   }

   public final void execute() {
      // Entries of level 3 go into menu 3. The dialog is cleared because frame() ticks a dialog
      // before the menu, so the menu would otherwise never get the keys.
      GameClient.menu.show(WarriorMenuAction.entries(tier, 3), 3);
      GameClient.dialog = null;
   }
}
