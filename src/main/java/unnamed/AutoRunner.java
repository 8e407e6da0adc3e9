package unnamed;

public final class AutoRunner extends Thread implements Action
{
    public static int runState = 0;
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;
    
    public static String[] STATE_LABELS = {"OFF", "ON"};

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
        final StringBuffer label = new StringBuffer("# Up B\u1ed9t: ");
        label.append(STATE_LABELS[runState]);
        return label.toString();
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
        new AutoItemThread().execute();
        AutoTrader.runState = 0;
        PacketSender.getInstance().useQuickItem(2);
        AutoTrader.runState = 0;

        int level;
        byte classId;

        while (runState != 0 && runState < STATE_LABELS.length && Thread.currentThread() == worker)
        {
            switch (runState)
            {
                case 1:
                    level = GameClient.currentScreen.player.getLevel();
                    classId = GameClient.currentScreen.player.classId;
                    AutoTrader.sleep(2000L);

                    if (GameClient.currentScreen.player.state > 1 && GameClient.currentScreen == GameClient.gameScreen && (PlayerStatus.mapId != 0 && PlayerStatus.mapId != 70) && (level >= 65 && classId == 2 || level >= 35 && classId == 1 || level >= 90 && classId == 3 || classId == 0)) //classId 0 passes regardless of level
                    {
                        AutoTrader.sellMatchingItems();
                        AutoTrader.sleep(2000L);
                        sleep(2000L);
                        PacketSender.getInstance().sendOption(-11, (byte) 0, 4);
                        PacketSender.getInstance().sendOption(-11, (byte) 1, 0);
                        PacketSender.getInstance().sendOption(-11, (byte) 0, 4);
                        PacketSender.getInstance().sendOption(-11, (byte) 1, 1);
                        PacketSender.getInstance().sendOption(-11, (byte) 0, 4);
                        PacketSender.getInstance().sendOption(-11, (byte) 1, 2);

                        PacketSender.getInstance().sendOption(-11, (byte) 0, 5);
                        PacketSender.getInstance().sendOption(-11, (byte) 1, 0);
                        PacketSender.getInstance().sendOption(-11, (byte) 0, 5);
                        PacketSender.getInstance().sendOption(-11, (byte) 1, 1);
                        PacketSender.getInstance().sendOption(-11, (byte) 0, 5);
                        PacketSender.getInstance().sendOption(-11, (byte) 1, 2);

                        GameClient.menu.showing = false;
                        sleep(1000L);
                        GameClient.menu.showing = false;
                        AutoTrader.useAllItems();
                        sleep(500L);
                        AutoTrader.sendTaskCommands();
                        sleep(500L);
                        PacketSender.getInstance().openMenu(0);
                        sleep(500L);
                        PacketSender.getInstance().selectMenu(23, 4, 4);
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
