package unnamed;

public final class ReduceRateThread extends Thread implements Action {
    public static int mode = 0;

    public static String[] labels = new String[]{"OFF", "ON"};

    public int unitId = 0;

    public int pageId;

    public int sizeId;

    public int level;

    public int stage;

    public static boolean active = false;

    public static boolean firstPending = false;

    public static boolean secondPending = false;

    public static boolean thirdPending = false;

    public static boolean failed = false;

    public static long delayMillis = 300L;

    public static String getStatusText() {
        return new StringBuffer("Gi\u1ea3m ma 8% : ").append(labels[mode]).toString();
    }

    public ReduceRateThread(int unitId, int pageId, int sizeId, int level, int stage) {
        this.unitId = unitId;
        this.pageId = pageId;
        this.sizeId = sizeId;
        this.level = level;
        this.stage = stage;
    }

    public final void execute() {
        if (++mode >= labels.length) {
            mode = 0;
        }

        GameClient.menu.selectedIndex = 3;

        if (mode == 1) {
            GameState.paused = true;
            firstPending = false;
            secondPending = false;
            thirdPending = false;
            failed = false;
            start();
        }
    }

    public static void checkFirst(Character player) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            mode = 0;
            failed = true;
        }

        String accumulatedMessages = "";
        int entryCount = player.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) player.options.elementAt(i);

            String header = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(entry.getText(player.detailed)))))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            accumulatedMessages = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(accumulatedMessages))))).append(Character.formatOption(header, String.valueOf(entry.getText(false)))).toString();

            if (accumulatedMessages.indexOf("Gi\u1ea3m st ma") != -1) {
                mode = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }

        if (mode != 0) {
            firstPending = true;
        }
    }

    public static void checkSecond(Character player) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            mode = 0;
            failed = true;
        }

        String accumulatedMessages = "";
        int entryCount = player.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) player.options.elementAt(i);

            String header = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(entry.getText(player.detailed)))))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            accumulatedMessages = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(accumulatedMessages))))).append(Character.formatOption(header, String.valueOf(entry.getText(false)))).toString();

            if (accumulatedMessages.indexOf("Gi\u1ea3m st ma") != -1) {
                mode = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }

        if (mode != 0) {
            secondPending = true;
        }
    }

    public static void checkThird(Character player) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            mode = 0;
            failed = true;
        }

        String accumulatedMessages = "";
        int entryCount = player.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) player.options.elementAt(i);

            String header = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(entry.getText(player.detailed)))))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            accumulatedMessages = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(accumulatedMessages))))).append(Character.formatOption(header, String.valueOf(entry.getText(false)))).toString();

            if (accumulatedMessages.indexOf("Gi\u1ea3m st ma") != -1) {
                mode = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }

        if (mode != 0) {
            thirdPending = true;
        }
    }

    public static void checkFourth(Character player) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            mode = 0;
            failed = true;
        }

        String accumulatedMessages = "";
        int entryCount = player.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) player.options.elementAt(i);

            String header = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(entry.getText(player.detailed)))))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            accumulatedMessages = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(accumulatedMessages))))).append(Character.formatOption(header, String.valueOf(entry.getText(false)))).toString();

            if (accumulatedMessages.indexOf("Gi\u1ea3m st ma") != -1) {
                mode = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }
    }

    public final void run() {
        while (mode != 0 && mode < labels.length && GameState.paused) {
            switch (mode) {
                case 1:
                    Character currentSkill = null;
                    Character secondSkill = null;
                    Character thirdSkill = null;

                    switch (level) {
                        case 1:
                            PacketSender.getInstance().sendCommand(-8, (byte) 1, unitId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 2, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 2:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, unitId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, stage);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 3:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, unitId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, stage);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 4);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 4:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, unitId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, stage);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 5);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 5:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, unitId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, stage);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 6);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 6:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, unitId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, stage);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 7);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                    }

                    sleepQuietly(delayMillis);
                    ItemSelector.setSlotState(pageId, 1, sizeId);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    sleepQuietly(delayMillis);

                    currentSkill = ItemSelector.getLastSkill();
                    checkFirst(currentSkill);
                    sleepQuietly(delayMillis);

                    if (firstPending && !failed) {
                        PacketSender.getInstance().sendItemCommand(10, currentSkill.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepQuietly(delayMillis);

                        ItemSelector.setSlotState(pageId, 2, sizeId);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(delayMillis);

                        secondSkill = ItemSelector.getLastSkill();
                        checkSecond(secondSkill);
                        sleepQuietly(delayMillis);
                        firstPending = false;
                    }

                    if (secondPending && !failed) {
                        PacketSender.getInstance().sendItemCommand(10, secondSkill.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepQuietly(delayMillis);

                        ItemSelector.setSlotState(pageId, 3, sizeId);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(delayMillis);

                        thirdSkill = ItemSelector.getLastSkill();
                        checkThird(thirdSkill);
                        sleepQuietly(delayMillis);
                        secondPending = false;
                    }

                    if (thirdPending && !failed) {
                        PacketSender.getInstance().sendItemCommand(10, thirdSkill.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepQuietly(delayMillis);

                        ItemSelector.setSlotState(pageId, 4, sizeId);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(delayMillis);

                        checkFourth(ItemSelector.getLastSkill());
                        thirdPending = false;
                    }

                    try {
                        sleep(delayMillis);
                    } catch (Exception ex) {
                    }
                    break;
            }
        }
    }

    public static void resetLabels() {
        mode = 0;
        labels = new String[]{"OFF", "ON"};
    }

    public static void clearState() {
        mode = 0;
        labels = null;
        active = false;
    }

    public static void sleepQuietly(long millis) {
        try {
            sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
