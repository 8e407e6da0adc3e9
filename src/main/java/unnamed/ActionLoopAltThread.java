/*
 * Runs a background retry loop that rolls an item in up to four phases per pass, giving each phase
 * the item the previous phase produced, until a rolled line contains the attack text, a
 * not-enough-resources message appears, or GameState.rerollEnabled is cleared. execute toggles
 * stage and starts the worker. run sends the setup commands for the configured group and then
 * drives the phases. The check methods read the rolled options and set the static flags that
 * decide whether the next phase runs. Everything except the five constructor fields is static, so
 * all instances share one stage, one worker and one set of flags.
 */
package unnamed;

public final class ActionLoopAltThread extends Thread implements Action {
    /**
     * Phase flags are set by a check only while stage is still nonzero, and run clears each one
     * after its phase has run; execute clears all three on switch-on.
     */
    public static boolean phaseTwoPending;
    public static boolean phaseThreePending;
    public static boolean phaseFourPending;
    /**
     * Set together with stage = 0 by any check; once true, no later phase of the current pass
     * runs, and only execute sets it back to false.
     */
    public static boolean aborted;
    /**
     * Pause between steps. A full four-phase pass sleeps twelve times (three each in phases one to
     * three, two in phase four, one at the end), so at 300 ms it takes at least 3600 ms.
     */
    public static long stepDelayMs = 300L;
    /**
     * kind and tier are used only by the setup commands, group picks the setup sequence, and both
     * material fields go to setSlotState in every phase.
     */
    public int kind;
    public int firstMaterial;
    public int secondMaterial;
    public int group;
    public int tier;
    /**
     * Index into stageLabels: 0 means off and 1 means on.
     */
    public static int stage = 0;
    public static String[] stageLabels = {"OFF", "ON"};
    /**
     * Within this class only releaseState writes this field.
     */
    public static boolean active;
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;

    /**
     * stageLabels must not be null, so after releaseState, resetStage has to run before this is
     * called.
     */
    public static String getStageLabel() {
        return new StringBuffer("Tấn công 8% : ").append(stageLabels[stage]).toString();
    }

    public ActionLoopAltThread(int kind, int firstMaterial, int secondMaterial, int group, int tier) {
        this.kind = kind;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    /**
     * Flips between off and on. Switching on resets the phase flags from any earlier run and
     * starts a fresh worker thread on this object, so one instance can be switched on again.
     * Switching off, or on again, ends the earlier worker at run()'s next loop test.
     */
    public final void execute() {
        // With two labels, 0 becomes 1 and switches on, and 1 becomes 2, which wraps to 0 and
        // switches off.
        stage++;
        if (stage >= stageLabels.length) {
            stage = 0;
        }
        // Set on both switch-on and switch-off.
        GameClient.menu.selectedIndex = 3;
        if (stage == 1) {
            // Must be true before the worker starts, or run's loop test fails at once and the
            // thread exits.
            GameState.rerollEnabled = true;
            phaseTwoPending = false;
            phaseThreePending = false;
            phaseFourPending = false;
            aborted = false;
            // worker is assigned before start, so the new thread already passes the
            // currentThread() == worker test on its first check.
            worker = new Thread(this);
            worker.start();
        }
    }

    // Scans the rolled lines; stops the loop once the wanted line shows up.
    public static void checkPhaseOne(Character character) {
        // Even with the resource message present, the scan below still runs; phaseTwoPending stays
        // unset because stage is already 0.
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        // The search runs on the growing concatenation, not on each line alone, so text formed
        // across the join of two formatted lines also counts. Scanning starts at index 1, so the
        // option at index 0 is never checked, and an item with fewer than two options never
        // matches.
        String accumulated = "";
        int first = 1;
        int size = character.options.size();
        for (int idx = first; idx < size; idx++) {
            ReportEntry report = (ReportEntry) character.options.elementAt(idx);
            // Text, then value, then "%" when isPercent is true; for example, text "A", value 8
            // and a percent entry give "A8%".
            String combined = new StringBuffer(String.valueOf(report.getText(character.detailed))).append(report.getValue()).append(report.isPercent() ? "%" : "").toString();
            accumulated = new StringBuffer(String.valueOf(accumulated))
                .append(Character.formatOption(combined, String.valueOf(report.getText(false)))).toString();
            if (accumulated.indexOf("Tăng tấn công") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        // Reached with stage nonzero only when neither the resource message nor the target text
        // was found.
        if (stage != 0) {
            phaseTwoPending = true;
        }
    }

    /**
     * Same scan as checkPhaseOne, but success leaves the loop running by setting
     * phaseThreePending.
     */
    public static void checkPhaseTwo(Character character) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        String accumulated = "";
        int first = 1;
        int size = character.options.size();
        for (int idx = first; idx < size; idx++) {
            ReportEntry report = (ReportEntry) character.options.elementAt(idx);
            String combined = new StringBuffer(String.valueOf(report.getText(character.detailed))).append(report.getValue()).append(report.isPercent() ? "%" : "").toString();
            accumulated = new StringBuffer(String.valueOf(accumulated))
                .append(Character.formatOption(combined, String.valueOf(report.getText(false)))).toString();
            if (accumulated.indexOf("Tăng tấn công") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        if (stage != 0) {
            phaseThreePending = true;
        }
    }

    /**
     * Same scan again; when the loop is still running it arms phase four.
     */
    public static void checkPhaseThree(Character character) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        String accumulated = "";
        int first = 1;
        int size = character.options.size();
        for (int idx = first; idx < size; idx++) {
            ReportEntry report = (ReportEntry) character.options.elementAt(idx);
            String combined = new StringBuffer(String.valueOf(report.getText(character.detailed))).append(report.getValue()).append(report.isPercent() ? "%" : "").toString();
            accumulated = new StringBuffer(String.valueOf(accumulated))
                .append(Character.formatOption(combined, String.valueOf(report.getText(false)))).toString();
            if (accumulated.indexOf("Tăng tấn công") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        if (stage != 0) {
            phaseFourPending = true;
        }
    }

    /**
     * Last phase, so it arms nothing; when no stop condition is met, the loop simply starts a new
     * pass.
     */
    public static void checkPhaseFour(Character character) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }
        String accumulated = "";
        int first = 1;
        int size = character.options.size();
        for (int idx = first; idx < size; idx++) {
            ReportEntry report = (ReportEntry) character.options.elementAt(idx);
            String combined = new StringBuffer(String.valueOf(report.getText(character.detailed))).append(report.getValue()).append(report.isPercent() ? "%" : "").toString();
            accumulated = new StringBuffer(String.valueOf(accumulated))
                .append(Character.formatOption(combined, String.valueOf(report.getText(false)))).toString();
            if (accumulated.indexOf("Tăng tấn công") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
    }

    /**
     * Each loop iteration is one pass. Only stage 1 does work, because the loop test excludes 0
     * and, with two labels, every value from 2 upward.
     */
    public final void run() {
        // Ends when a check sets stage to 0, when GameState.rerollEnabled goes false elsewhere, when
        // stage falls outside stageLabels, or when a later switch-on has started another worker.
        // Interrupting the thread does not stop it.
        while (stage != 0 && stage < stageLabels.length && GameState.rerollEnabled && Thread.currentThread() == worker) {
            switch (stage) {
                case 1:
                    // Both are reset to null every pass. Phase three dereferences phaseTwoResult,
                    // which is safe only because phaseThreePending is set by checkPhaseTwo within
                    // this same pass, and phase four relies on phaseThreeResult in the same way.
                    Character phaseTwoResult = null;
                    Character phaseThreeResult = null;
                    // Group 1 uses a separate three-command sequence. Groups 2 to 6 send
                    // sub-command 5 with group plus one; group 6, for example, sends 7. Other
                    // groups send nothing before the phases start.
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
                    // Pause between the setup commands and the first roll.
                    sleepMs(stepDelayMs);
                    // The middle argument is the phase number, 1 to 4.
                    ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
                    // Refreshed first so that the size sent next matches the current bag.
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    sleepMs(stepDelayMs);
                    // Read only after the delay. The result is both checked and, through its id,
                    // selected as the input to phase two.
                    Character phaseOneResult = ItemSelector.getLastItem();
                    checkPhaseOne(phaseOneResult);
                    sleepMs(stepDelayMs);
                    if (phaseTwoPending && !aborted) {
                        // Every later phase first selects the previous result and sends command
                        // -502 before rolling again.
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
                        // Cleared so that phase two runs on the next pass only if checkPhaseOne
                        // sets the flag again.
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
                        // There is no sleepMs after this check; the final sleep below gives the
                        // only pause before the next pass.
                        phaseFourPending = false;
                    }
                    // Unlike sleepMs, this catch swallows any exception and prints nothing.
                    try {
                        Thread.sleep(stepDelayMs);
                    } catch (Exception e) {
                    }
                // Reached by falling through from case 1; continue goes back to the loop test,
                // which sees any stage change a check made.
                default:
                    continue;
            }
        }
    }

    /**
     * Restores the labels that execute, getStageLabel and the loop test read.
     */
    public static void resetStage() {
        stage = 0;
        stageLabels = new String[]{"OFF", "ON"};
    }

    /**
     * A worker still running exits without touching the null labels, because stage is set to 0
     * here and the loop test checks stage first and short-circuits.
     */
    public static void releaseState() {
        stage = 0;
        stageLabels = null;
        active = false;
    }

    /**
     * An interrupt only prints a stack trace and ends this one sleep early; the interrupt status
     * is not restored, so run keeps looping.
     */
    public static void sleepMs(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
