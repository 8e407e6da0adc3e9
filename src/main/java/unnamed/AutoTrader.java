package unnamed;

import java.util.Vector;

public final class AutoTrader extends Thread implements Action
{
    public static int runState = 0;
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;

    public static String[] STATE_LABELS = {"OFF", "ON"};

    public static long lastTime = 0L;

    public static void sleep(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException ex)
        {
            ex.printStackTrace();
        }
    }

    public static void showMessage(String text)
    {
        BattleFlags.showChat(GameClient.currentScreen.player, text, 70);
    }

    public static String statusText()
    {
        final StringBuffer label = new StringBuffer("# Up Xu : ");
        label.append(STATE_LABELS[runState]);
        return label.toString();
    }

    public static void reset()
    {
    }

    public static void sellMatchingItems()
    {
        int slot = 0;
        final int count = GuildMember.items.size();

        for (int i = 0; i < count; ++i)
        {
            final int slotIndex = slot;
            final Character item = (Character) GuildMember.items.elementAt(i);
            final Vector markers = new Vector();
            markers.addElement(new HighlightMarker("", new GridPlacementAction(null, item, slotIndex), item));

            if (GameUtil.getItemDef(item.templateId).name.indexOf("Th\u1ebb mua b\u00e1n") != -1)
            {
                PacketSender.getInstance().sellInventoryItem(item.id);
            }
            slot++;
        }
    }

    public static void equipMatchingItems()
    {
        int slot = 0;
        final int count = GuildMember.items.size();

        for (int i = 0; i < count; ++i)
        {
            final int slotIndex = slot;
            final Character item = (Character) GuildMember.items.elementAt(i);
            final Vector markers = new Vector();
            markers.addElement(new HighlightMarker("", new GridPlacementAction(null, item, slotIndex), item));

            if (GameUtil.getItemDef(item.templateId).name.indexOf("Nh\u1ea1n Linh Ki\u1ebfm") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("B\u0103ng") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Kh\u0103n") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Cung") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("B\u00faa") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Ki\u1ebfm") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("\u0110ao") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("B\u00fat") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Ng\u1ecdc") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Gi\u00e0y") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("D\u00e2y") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("G\u0103ng") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("N\u00f3n") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Qu\u1ea7n") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("n\u1eef") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("\u00c1o") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("mao") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("b\u00e0o") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("m\u00e3o") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("nam") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("b\u00faa") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("cung") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("y") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("b\u00fat") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("\u0111ao") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("n\u1eef") != -1 || GameUtil.getItemDef(item.templateId).name.indexOf("Nh\u1eabn") != -1 ||  GameUtil.getItemDef(item.templateId).name.indexOf("V\u1ea1n Hoa Ki\u1ebfm") != -1 ||  GameUtil.getItemDef(item.templateId).name.indexOf("V\u1ea1n Linh \u0110ao") != -1 ||  GameUtil.getItemDef(item.templateId).name.indexOf("Vu \u0110i\u1ec7n ki\u1ebfm") != -1)
            {
                PacketSender.getInstance().equipItem(item.id);
            }
            slot++;
        }
    }

    public static void useAllItems()
    {
        Inventory.items = Character.getItems();

        for (int i = 0; i < Inventory.items.size(); ++i)
        {
            Inventory.selectedItem = (Character)Inventory.items.elementAt(i);
            PacketSender.getInstance().sendItemAction(Inventory.selectedItem.id, 4, 0, 0);
        }
    }

    public static void sweepActions()
    {
        short taskId = 0;

        do
        {
            PacketSender.getInstance().requestTask(taskId, 0, (byte) 0);
            GameClient.canvas.repaint();
        }
        while (++taskId <= 60);
    }

    public static void sendTaskCommands()
    {
        PacketSender.getInstance().requestTask((short) 12, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 13, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 14, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 15, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 16, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 17, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 18, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 19, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 28, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 29, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 30, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 31, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 32, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 33, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 34, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 35, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 36, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 37, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 38, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 39, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 40, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 41, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 42, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 43, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 44, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 45, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 58, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 59, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 60, 0, (byte) 0);
        PacketSender.getInstance().requestTask((short) 229, 0, (byte) 0);
    }

    public final void execute()
    {
        if (++runState >= STATE_LABELS.length)
        {
            runState = 0;
        }

        GameClient.menu.selectedIndex = 3;

        if (runState == 1)
        {
            worker = new Thread(this);
            worker.start();
        }
    }

    public final void run()
    {
        if (AvoidDeathToggle.stateIndex == 0)
        {
            new AvoidDeathToggle().execute();
        }

        if (bomhpup.state == 0)
        {
            new bomhpup().toggle();
        }

        AutoMap.runMap();
        AutoRunner.runState = 0;
        PacketSender.getInstance().useQuickItem(2);
                int level;
                byte classId;

                while (runState != 0 && runState < STATE_LABELS.length && Thread.currentThread() == worker)
                {
                    switch (runState)
                    {
                        case 1:
                            level = GameClient.currentScreen.player.getLevel();
                            classId = GameClient.currentScreen.player.classId;
                            sleep(2000L);

                            if (GameClient.currentScreen.player.state > 1 && GameClient.currentScreen == GameClient.gameScreen && (PlayerStatus.mapId != 0 && PlayerStatus.mapId != 70) && (level >= 65 && classId == 2 || level >= 35 && classId == 1 || level >= 90 && classId == 3 || classId == 0)) //classId 0 passes regardless of level
                            {
                            	sellMatchingItems();
                                sleep(2000L);
                                equipMatchingItems();
                                sleep(500L);
                                sweepActions();
                                sleep(500L);
                                PacketSender.getInstance().openMenu(0);
                                sleep(500L);
                                PacketSender.getInstance().selectMenu(23, 4, 4);
                                
                                sleep(1000L);
                                PacketSender.getInstance().useQuickItem(2);
                            }

                            try
                            {
                                Thread.sleep(300000L);
                            }
                            catch (Exception ignored)
                            {
                            }

                        default:
                    }
                }
            }
        }
