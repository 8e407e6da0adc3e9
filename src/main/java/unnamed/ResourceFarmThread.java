package unnamed;

import java.util.Vector;

public final class ResourceFarmThread extends Thread implements Action {
   public static int mode;
   public static int cycles;
   public static String[] modeLabels = new String[] { "OFF", "ON" };

   public static void sleepMillis(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException error) {
         error.printStackTrace();
      }
   }

   public static void showMessage(String message) {
      BattleFlags.showChat(GameClient.gameScreen.player, message, 70);
   }

   public static String getModeLabel() {
      return new StringBuffer("D.Mềm + D.Cứng : ").append(modeLabels[mode]).toString();
   }

   @Override
   public final void execute() {
      ++mode;
      if (mode >= modeLabels.length) {
         mode = 0;
      }

      GameClient.menu.selectedIndex = 3;
      if (mode == 1) {
         this.start();
      }
   }

   public static void lockMatchingItems() {
      int slot = 0;

      int size = GuildMember.items.size();
      for (int i = 0; i < size; i++) {
         Character item = (Character) GuildMember.items.elementAt(i);

         new Vector().addElement(new HighlightOverlay("", new GridPlacementAction(null, item, slot), item));
         
         if (GameUtil.getItemDef(item.templateId).name.indexOf("Nhạn Linh Kiếm") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Băng") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Khổng tước kiếm") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Khăn") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Cung") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Búa") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Kiếm") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("kiếm") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Đao") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Bút") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Ngọc") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Giày") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Dây") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Găng") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Nón") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Quần") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("nữ") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Áo") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("mao") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("bào") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("mão") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("nam") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("búa") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("cung") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("y") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("bút") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("đao") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("nữ") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Nhẫn") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Vạn Hoa Kiếm") != -1
               || GameUtil.getItemDef(item.templateId).name.indexOf("Vạn Linh Đao") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Vu Điện kiếm") != -1) {
        	 PacketSender.getInstance().lockItem(item.id);
         }

         ++slot;
      }

   }

   public static void sendInventoryItems() {
      Inventory.items = Character.getItems();

      for (int index = 0; index < Inventory.items.size(); ++index) {
         Inventory.selectedItem = (Character) Inventory.items.elementAt(index);
         PacketSender.getInstance().sendItemAction(Inventory.selectedItem.id, 4, 0, 0);
      }

   }

   @Override
   public final void run() {
      if (ToggleNotifyThread.stateIndex == 0) {
         new ToggleNotifyThread().execute();
      }

      cycles = 0;

      while (mode != 0 && mode < modeLabels.length) {
         switch (mode) {
            case 1:
               PacketSender.getInstance().send(-8, (byte) 0, 1);
               PacketSender.getInstance().send(-8, (byte) 1, 0);
               PacketSender.getInstance().send(-8, (byte) 2, 0);
               PacketSender.getInstance().send(-8, (byte) 3, 0);
               PacketSender.getInstance().send(-8, (byte) 4, 4);
               PacketSender.getInstance().send(-8, (byte) 5, 0);
               PacketSender.getInstance().send(-8, (byte) 6, 0);
               
               PacketSender.getInstance().send(-8, (byte) 11, 2);
               sleepMillis(300);
               GameClient.menu.showing = false;
               int step;
               for (step = 0; step <= 10; ++step) {
                  GameClient.keyPressed[8] = true;
                  sleepMillis(20);
               }
               // run the selected menu action twice per simulated key press
               for (step = 0; step <= 10; ++step) {
                  for (int repeat = 0; repeat <= 1; ++repeat) {
                     EnhanceSession.instance.openMenu();
                     ((MenuItem)GameClient.menu.entries.elementAt(GameClient.menu.selectedIndex)).action.execute();
                  }
                  GameClient.menu.showing = false;
                  GameClient.keyPressed[6] = true;
                  sleepMillis(20);
               }
               GameClient.menu.showing = false;
               EnhanceSession.instance.close();
               
               if(PlayerStatus.mapId == 201) {
	               PacketSender.getInstance().send(-16, (byte) 0, 1);
	               PacketSender.getInstance().send(-16, (byte) 1, 0);
               }
               // from the tenth cycle on, at the first one on map 103, send the inventory items and lock the matching ones
               ++cycles;
               if (cycles >= 10 && PlayerStatus.mapId == 103) {
                  sendInventoryItems();
                  sleepMillis(100);
                  lockMatchingItems();
                  sleepMillis(100);
                  cycles = 0;
               }
               
               try {
                  Thread.sleep(100L);
               } catch (Exception error) {
               }
               break;
            default:
               // nothing
         }
      }

   }
}
