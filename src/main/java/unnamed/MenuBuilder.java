package unnamed;

import java.util.Vector;

public class MenuBuilder {
   public static boolean ready;

   public static void buildMenu() {
      Vector vector = new Vector();

      vector.addElement(new MenuItem("# Xa Phu", new VillageAction(GameClient.gameScreen)));
      vector.addElement(new MenuItem("# Mua 100 Vé Q.Số", new TicketShopAction()));
      vector.addElement(new MenuItem(StatusAction.getTitle(), new StatusAction()));
      vector.addElement(new MenuItem("#* Lọc Rác", new TrashFilterAction()));
      vector.addElement(new MenuItem(MainMenuAction.getTitle(), new MainMenuAction()));
      vector.addElement(new MenuItem("# Mặc đồ nhanh", new AutoItemThread()));
      vector.addElement(new MenuItem("# Lên Thành", new FastLevelThread()));
      vector.addElement(new MenuItem("# Tiện ích", new PackageShopAction(1)));
      
      GameClient.menu.show(vector, 3);
   }
}
