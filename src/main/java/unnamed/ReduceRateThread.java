package unnamed;

public final class ReduceRateThread extends Thread implements Action {
    public static int stage = 0;

    public static String[] labels = new String[]{"OFF", "ON"};

    /**
     * The constructor's arguments, as the menu entry passes them: the kind, the template ids of
     * the two materials, the group and the tier.
     */
    public int kind = 0;

    public int firstMaterial;

    public int secondMaterial;

    public int group;

    public int tier;

    public static boolean active = false;

    public static boolean firstPending = false;

    public static boolean secondPending = false;

    public static boolean thirdPending = false;

    public static boolean failed = false;

    public static long delayMillis = 300L;

    public static String getStatusText() {
        return new StringBuffer("Gi\u1ea3m ma 8% : ").append(labels[stage]).toString();
    }

    public ReduceRateThread(int kind, int firstMaterial, int secondMaterial, int group, int tier) {
        this.kind = kind;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    public final void execute() {
        if (++stage >= labels.length) {
            stage = 0;
        }

        GameClient.menu.selectedIndex = 3;

        if (stage == 1) {
            GameState.rerollEnabled = true;
            firstPending = false;
            secondPending = false;
            thirdPending = false;
            failed = false;
            start();
        }
    }

    public static void checkFirst(Character item) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            stage = 0;
            failed = true;
        }

        String text = "";
        int entryCount = item.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);

            String line = new StringBuffer(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            text = new StringBuffer(text).append(Character.formatOption(line, entry.getText(false))).toString();

            if (text.indexOf("Gi\u1ea3m st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }

        if (stage != 0) {
            firstPending = true;
        }
    }

    public static void checkSecond(Character item) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            stage = 0;
            failed = true;
        }

        String text = "";
        int entryCount = item.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);

            String line = new StringBuffer(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            text = new StringBuffer(text).append(Character.formatOption(line, entry.getText(false))).toString();

            if (text.indexOf("Gi\u1ea3m st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }

        if (stage != 0) {
            secondPending = true;
        }
    }

    public static void checkThird(Character item) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            stage = 0;
            failed = true;
        }

        String text = "";
        int entryCount = item.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);

            String line = new StringBuffer(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            text = new StringBuffer(text).append(Character.formatOption(line, entry.getText(false))).toString();

            if (text.indexOf("Gi\u1ea3m st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }

        if (stage != 0) {
            thirdPending = true;
        }
    }

    public static void checkFourth(Character item) {
        if (GameState.message.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1) {
            stage = 0;
            failed = true;
        }

        String text = "";
        int entryCount = item.options.size();

        for (int i = 1; i < entryCount; i++) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);

            String line = new StringBuffer(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();

            text = new StringBuffer(text).append(Character.formatOption(line, entry.getText(false))).toString();

            if (text.indexOf("Gi\u1ea3m st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("\u0110\u01b0\u1ee3c r\u1ed3i \u0111\u00f3");
                break;
            }
        }
    }

    public final void run() {
        while (stage != 0 && stage < labels.length && GameState.rerollEnabled) {
            switch (stage) {
                case 1:
                    Character firstResult = null;
                    Character secondResult = null;
                    Character thirdResult = null;

                    switch (group) {
                        case 1:
                            PacketSender.getInstance().sendCommand(-8, (byte) 1, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 2, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 2:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 3:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 4);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 4:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 5);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 5:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 6);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;

                        case 6:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 7);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                    }

                    sleepQuietly(delayMillis);
                    ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    sleepQuietly(delayMillis);

                    firstResult = ItemSelector.getLastItem();
                    checkFirst(firstResult);
                    sleepQuietly(delayMillis);

                    if (firstPending && !failed) {
                        PacketSender.getInstance().sendItemCommand(10, firstResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepQuietly(delayMillis);

                        ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(delayMillis);

                        secondResult = ItemSelector.getLastItem();
                        checkSecond(secondResult);
                        sleepQuietly(delayMillis);
                        firstPending = false;
                    }

                    if (secondPending && !failed) {
                        PacketSender.getInstance().sendItemCommand(10, secondResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepQuietly(delayMillis);

                        ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(delayMillis);

                        thirdResult = ItemSelector.getLastItem();
                        checkThird(thirdResult);
                        sleepQuietly(delayMillis);
                        secondPending = false;
                    }

                    if (thirdPending && !failed) {
                        PacketSender.getInstance().sendItemCommand(10, thirdResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepQuietly(delayMillis);

                        ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(delayMillis);

                        checkFourth(ItemSelector.getLastItem());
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
        stage = 0;
        labels = new String[]{"OFF", "ON"};
    }

    public static void clearState() {
        stage = 0;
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
