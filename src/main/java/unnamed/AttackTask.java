package unnamed;

public final class AttackTask extends Thread implements Action {

    public static int attackState = 0;

    public static String[] stateLabels = new String[]{"OFF", "ON"};

    public static boolean attackFailed;

    public static boolean pendingFirstPhase;

    public static boolean pendingSecondPhase;

    public static boolean pendingThirdPhase;

    public static boolean aborted;

    public static long stepDelayMs = 300L;

    public int kind;
    public int firstMaterial;
    public int secondMaterial;
    public int group;
    public int tier;

    public static String stateLabel() {
        return "Tấn công 9%: " + stateLabels[attackState];
    }

    public AttackTask(int kind, int firstMaterial, int secondMaterial, int group, int tier) {
        this.kind = kind;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    public final void execute() {
        attackState++;
        if (attackState >= stateLabels.length) {
            attackState = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (attackState == 1) {
            GameState.rerollEnabled = true;
            pendingFirstPhase = false;
            pendingSecondPhase = false;
            pendingThirdPhase = false;
            aborted = false;
            this.start();
        }
    }

    public static void checkAttackResult(Character result) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            attackState = 0;
            aborted = true;
        }
        String text = "";
        int total = result.options.size();
        for (int i = 1; i < total; i++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(i);
            String line = String.valueOf(entry.getText(result.detailed)) + entry.getValue() + (entry.isPercent() ? "%" : "");
            text = text + Character.formatOption(line, String.valueOf(entry.getText(false)));
            if (text.indexOf("Tăng tấn công: 9%") != -1) {
                attackState = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        if (attackState != 0) {
            pendingFirstPhase = true;
        }
    }

    public static void checkFirstPhaseResult(Character result) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            attackState = 0;
            aborted = true;
        }
        String text = "";
        int total = result.options.size();
        for (int i = 1; i < total; i++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(i);
            String line = String.valueOf(entry.getText(result.detailed)) + entry.getValue() + (entry.isPercent() ? "%" : "");
            text = text + Character.formatOption(line, String.valueOf(entry.getText(false)));
            if (text.indexOf("Tăng tấn công: 9%") != -1) {
                attackState = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        if (attackState != 0) {
            pendingSecondPhase = true;
        }
    }

    public static void checkSecondPhaseResult(Character result) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            attackState = 0;
            aborted = true;
        }
        String text = "";
        int total = result.options.size();
        for (int i = 1; i < total; i++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(i);
            String line = String.valueOf(entry.getText(result.detailed)) + entry.getValue() + (entry.isPercent() ? "%" : "");
            text = text + Character.formatOption(line, String.valueOf(entry.getText(false)));
            if (text.indexOf("Tăng tấn công: 9%") != -1) {
                attackState = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        if (attackState != 0) {
            pendingThirdPhase = true;
        }
    }

    public static void checkThirdPhaseResult(Character result) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            attackState = 0;
            aborted = true;
        }
        String text = "";
        int total = result.options.size();
        for (int i = 1; i < total; i++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(i);
            String line = String.valueOf(entry.getText(result.detailed)) + entry.getValue() + (entry.isPercent() ? "%" : "");
            text = text + Character.formatOption(line, String.valueOf(entry.getText(false)));
            if (text.indexOf("Tăng tấn công: 9%") != -1) {
                attackState = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
    }

    public final void run() {
        do {
            if (attackState == 0
                || attackState >= stateLabels.length
                || !GameState.rerollEnabled) {
                return;
            }
            switch (attackState) {
                case 1:
                    Character firstPhase = null;
                    Character secondPhase = null;
                    switch (group) {
                        case 1:
                            PacketSender.getInstance().sendOption(-8, (byte) 1, kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 2, 3);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                        case 2:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 3);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                        case 3:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 4);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                        case 4:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 5);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                        case 5:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 6);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                        case 6:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 7);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, 3);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                    }
                    sleepQuietly(stepDelayMs);
                    ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    sleepQuietly(stepDelayMs);
                    Character result = ItemSelector.getLastItem();
                    checkAttackResult(result);
                    sleepQuietly(stepDelayMs);
                    if (pendingFirstPhase && !aborted) {
                        PacketSender.getInstance().sendItemCommand(10, result.id);
                        PacketSender.getInstance().sendOption(-502, (byte) 0, 2);
                        sleepQuietly(stepDelayMs);
                        ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(stepDelayMs);
                        firstPhase = ItemSelector.getLastItem();
                        checkFirstPhaseResult(firstPhase);
                        sleepQuietly(stepDelayMs);
                        pendingFirstPhase = false;
                    }
                    if (pendingSecondPhase && !aborted) {
                        PacketSender.getInstance().sendItemCommand(10, firstPhase.id);
                        PacketSender.getInstance().sendOption(-502, (byte) 0, 2);
                        sleepQuietly(stepDelayMs);
                        ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(stepDelayMs);
                        secondPhase = ItemSelector.getLastItem();
                        checkSecondPhaseResult(secondPhase);
                        sleepQuietly(stepDelayMs);
                        pendingSecondPhase = false;
                    }
                    if (pendingThirdPhase && !aborted) {
                        PacketSender.getInstance().sendItemCommand(10, secondPhase.id);
                        PacketSender.getInstance().sendOption(-502, (byte) 0, 2);
                        sleepQuietly(stepDelayMs);
                        ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepQuietly(stepDelayMs);
                        Character thirdPhase = ItemSelector.getLastItem();
                        checkThirdPhaseResult(thirdPhase);
                        pendingThirdPhase = false;
                    }
                    try {
                        Thread.sleep(stepDelayMs);
                    } catch (Exception exc) {
                    }
            }
        } while (true);
    }

    public static void resetAttack() {
        attackState = 0;
        stateLabels = new String[]{"OFF", "ON"};
    }

    public static void clearAttack() {
        attackState = 0;
        stateLabels = null;
        attackFailed = false;
    }

    public static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException exc) {
            exc.printStackTrace();
        }
    }
}
