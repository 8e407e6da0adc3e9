package unnamed;

/**
 * Runs an automatic retry loop on its own thread. Each pass does up to four roll phases, and each
 * phase is fed the result of the one before. Passes repeat until the target text appears,
 * resources run out, or GameState.rerollEnabled is cleared. Everything except the constructor arguments
 * is static, so all instances share one stage and one set of phase flags.
 */
public final class ActionLoopThread extends Thread implements Action {
    public static boolean phaseTwoPending;
    public static boolean phaseThreePending;
    public static boolean phaseFourPending;
    public static boolean aborted;
    /**
     * Pause between steps. At 300 ms, a pass that runs all four phases sleeps twelve times, about
     * 3600 ms. A pass that stops after phase one sleeps four times, about 1200 ms.
     */
    public static long stepDelayMs = 300L;
    public int kind;
    public int firstMaterial;
    public int secondMaterial;
    public int group;
    public int tier;
    /**
     * Index into stageLabels: 0 is off and 1 is running. The check methods set it back to 0 to end
     * run().
     */
    public static int stage = 0;
    public static String[] stageLabels = {"OFF", "ON"};
    public static boolean active;
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;

    /**
     * Throws once releaseState has nulled stageLabels, until resetStage restores the array.
     */
    public static String getStageLabel() {
        return new StringBuffer("Phản st 9%: ").append(stageLabels[stage]).toString();
    }

    public ActionLoopThread(int kind, int firstMaterial, int secondMaterial, int group, int tier) {
        this.kind = kind;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    /**
     * Toggles between off and on. Switching on clears phase flags left over from an earlier run
     * and starts a fresh worker thread on this object, so one instance can be switched on again.
     * Switching off only changes stage, and run() sees it at its next loop test; an earlier
     * worker still running there ends at that test too.
     */
    public final void execute() {
        stage++;
        if (stage >= stageLabels.length) {
            stage = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (stage == 1) {
            GameState.rerollEnabled = true;
            phaseTwoPending = false;
            phaseThreePending = false;
            phaseFourPending = false;
            aborted = false;
            worker = new Thread(this);
            worker.start();
        }
    }

    // Scans the rolled lines; stops the loop once the wanted line shows up.
    public static void checkPhaseOne(Character result) {
        // Running out of resources ends the loop. The lines are still scanned, but because stage
        // is already 0, no next phase gets flagged.
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        String reportStr = "";
        // Option 0 is skipped, so only entries from index 1 onward can match.
        int first = 1;
        int size = result.options.size();
        for (int index = first; index < size; index++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(index);
            String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            reportStr = new StringBuffer(String.valueOf(reportStr))
                .append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
            // The match is tested against the text of every line collected so far, not only the
            // current line.
            if (reportStr.indexOf("Phản st: 9%") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        // Reached with stage still 1 only when neither the resource message nor the target was
        // seen. It tells run() to go on to phase two.
        if (stage != 0) {
            phaseTwoPending = true;
        }
    }

    public static void checkPhaseTwo(Character result) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        String reportStr = "";
        int first = 1;
        int size = result.options.size();
        for (int index = first; index < size; index++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(index);
            String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            reportStr = new StringBuffer(String.valueOf(reportStr))
                .append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
            if (reportStr.indexOf("Phản st: 9%") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        // Same rule as phase one, but it hands on to phase three.
        if (stage != 0) {
            phaseThreePending = true;
        }
    }

    public static void checkPhaseThree(Character result) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        String reportStr = "";
        int first = 1;
        int size = result.options.size();
        for (int index = first; index < size; index++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(index);
            String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            reportStr = new StringBuffer(String.valueOf(reportStr))
                .append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
            if (reportStr.indexOf("Phản st: 9%") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        // Same rule again, handing on to phase four.
        if (stage != 0) {
            phaseFourPending = true;
        }
    }

    /**
     * The last phase flags nothing. If it finds no match, run() starts over at phase one on its
     * next pass.
     */
    public static void checkPhaseFour(Character result) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        String reportStr = "";
        int first = 1;
        int size = result.options.size();
        for (int index = first; index < size; index++) {
            ReportEntry entry = (ReportEntry) result.options.elementAt(index);
            String line = new StringBuffer(String.valueOf(entry.getText(result.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            reportStr = new StringBuffer(String.valueOf(reportStr))
                .append(Character.formatOption(line, String.valueOf(entry.getText(false)))).toString();
            if (reportStr.indexOf("Phản st: 9%") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
    }

    public final void run() {
        // Exits when a check method sets stage to 0, when GameState.rerollEnabled is cleared elsewhere,
        // when stageLabels is shorter than stage, or when a later switch-on has started another
        // worker. Interrupting the thread does not stop it, because sleepMs swallows the interrupt.
        while (stage != 0 && stage < stageLabels.length && GameState.rerollEnabled && Thread.currentThread() == worker) {
            switch (stage) {
                case 1:
                    Character phaseTwoResult = null;
                    Character phaseThreeResult = null;
                    // Group 1 has its own three-command sequence. Groups 2 to 6 share one sequence
                    // in which sub-command 5 carries group plus one; group 4, for example, sends 5.
                    // Any other group sends nothing, and the phases still run.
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
                    sleepMs(stepDelayMs);
                    // The middle argument is the phase number, 1 to 4, matching the phase being
                    // rolled.
                    ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    sleepMs(stepDelayMs);
                    Character phaseOneResult = ItemSelector.getLastItem();
                    checkPhaseOne(phaseOneResult);
                    sleepMs(stepDelayMs);
                    if (phaseTwoPending && !aborted) {
                        // Each later phase selects the previous phase's result by id.
                        // phaseTwoResult is assigned only in phase two, and phase three runs only
                        // after checkPhaseTwo sets its flag, so the id always comes from this pass.
                        PacketSender.getInstance().sendSelect(10, phaseOneResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepMs(stepDelayMs);
                        ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepMs(stepDelayMs);
                        phaseTwoResult = ItemSelector.getLastItem();
                        checkPhaseTwo(phaseTwoResult);
                        sleepMs(stepDelayMs);
                        // Cleared so the next pass starts at phase one instead of resuming here.
                        phaseTwoPending = false;
                    }
                    if (phaseThreePending && !aborted) {
                        PacketSender.getInstance().sendSelect(10, phaseTwoResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepMs(stepDelayMs);
                        ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepMs(stepDelayMs);
                        phaseThreeResult = ItemSelector.getLastItem();
                        checkPhaseThree(phaseThreeResult);
                        sleepMs(stepDelayMs);
                        phaseThreePending = false;
                    }
                    if (phaseFourPending && !aborted) {
                        PacketSender.getInstance().sendSelect(10, phaseThreeResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        sleepMs(stepDelayMs);
                        ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        sleepMs(stepDelayMs);
                        Character phaseFourResult = ItemSelector.getLastItem();
                        checkPhaseFour(phaseFourResult);
                        phaseFourPending = false;
                    }
                    // Case 1 has no break and falls into default. Its continue only re-tests the
                    // loop condition, so it behaves like a break.
                    try {
                        Thread.sleep(stepDelayMs);
                    } catch (Exception e) {
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Must be called after releaseState before getStageLabel, execute or run() read
     * stageLabels again.
     */
    public static void resetStage() {
        stage = 0;
        stageLabels = new String[]{"OFF", "ON"};
    }

    public static void releaseState() {
        stage = 0;
        stageLabels = null;
        active = false;
    }

    /**
     * An interrupt is printed and ignored: the sleep ends early but the loop keeps going.
     */
    public static void sleepMs(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
