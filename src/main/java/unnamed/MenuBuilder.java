package unnamed;

import java.util.Vector;

public class MenuBuilder {
   public static boolean ready;

   public static void buildMenu() {
      Vector entries = new Vector();

      entries.addElement(new MenuItem("# Xa Phu", new VillageAction(GameClient.gameScreen)));
      entries.addElement(new MenuItem("# Mua 100 Vé Q.Số", new TicketShopAction()));
      entries.addElement(new MenuItem(StatusAction.getTitle(), new StatusAction()));
      entries.addElement(new MenuItem("#* Lọc Rác", new TrashFilterAction()));
      entries.addElement(new MenuItem(MainMenuAction.getTitle(), new MainMenuAction()));
      entries.addElement(new MenuItem("# Mặc đồ nhanh", new AutoItemThread()));
      entries.addElement(new MenuItem("# Lên Thành", new FastLevelThread()));
      entries.addElement(new MenuItem("# Tiện ích", new PackageShopAction(1)));
      
      GameClient.menu.show(entries, 3);
   }
}
