/*
 * Runs a background loop, switched on and off by execute(), that drives an item reroll through
 * PacketSender until the newest item shows an option containing "Giảm st vật". When execute()
 * switches the static stateIndex on, it clears the shared flags and starts this thread. Each pass
 * of run() sends an optional setup sequence, then up to four stages, and reads
 * ItemSelector.getLastItem() after each one. A matching checkStageN call scans that item's
 * options. The static flags needSecondCheck, needThirdCheck, needFourthCheck and aborted carry
 * each check's verdict back to run(), so a stage runs only when the previous check set its flag
 * and nothing aborted.
 */
package unnamed;

public final class ItemReductionTask extends Thread implements Action {

    /**
     * Index into stateLabels: 0 is off and 1 is on. run() loops only while this is nonzero and
     * below the label count, so with two labels it loops only at 1. The check methods set it to 0
     * to stop the loop.
     */
    public static int stateIndex = 0;

    public static String[] stateLabels = {"OFF", "ON"};

    public static boolean disabled;

    /**
     * Set by checkStage1 when the run should go on; run() reads it to decide on stage two and
     * clears it afterwards.
     */
    public static boolean needSecondCheck;

    /**
     * Set by checkStage2; gates stage three in run() and is cleared once that stage is done.
     */
    public static boolean needThirdCheck;

    /**
     * Set by checkStage3; gates stage four, the last stage of a pass.
     */
    public static boolean needFourthCheck;

    /**
     * Set when a check sees the shortage message or the wanted option, which blocks the remaining
     * stages of the current pass; only execute() clears it, when switching on again.
     */
    public static boolean aborted;

    /**
     * Delay in milliseconds for every pause in run(), giving the server reply time to arrive
     * before the bag and last item are read.
     */
    public static long sleepMillis = 300L;

    /**
     * kind, tier and gender go into the setup commands, firstMaterial and secondMaterial go to
     * ItemSelector.setSlotState, and group picks which setup, if any, is sent.
     */
    public int kind = 0;

    public int gender;

    public int firstMaterial;

    public int secondMaterial;

    public int group;

    public int tier;

    /**
     * Joins the fixed label with the current state label, for example "Giảm vật 8%:ON" when
     * stateIndex is 1; throws NullPointerException while stateLabels is null after clear().
     */
    public static String getDescription() {
        return new StringBuffer("Giảm vật 8%:").append(stateLabels[stateIndex]).toString();
    }

    public ItemReductionTask(int kind, int gender, int firstMaterial, int secondMaterial, int group,
                             int tier) {
        super();
        this.kind = kind;
        this.gender = gender;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    public final void execute() {
        // Cycles the state: 0 becomes 1 and the run starts, while 1 becomes 2 and wraps to 0, so
        // run() leaves its loop at the next test.
        stateIndex++;
        if (stateIndex >= stateLabels.length)
            stateIndex = 0;

        // Set on every toggle, off as well as on.
        GameClient.menu.selectedIndex = 3;
        if (stateIndex == 1) {
            // rerollEnabled must be true for run() to enter its loop, and the flags are cleared so
            // values left by an earlier run cannot skip or trigger a stage.
            GameState.rerollEnabled = true;
            needSecondCheck = false;
            needThirdCheck = false;
            needFourthCheck = false;
            aborted = false;
            // A Thread object can be started only once, so each switch to on needs a fresh
            // instance.
            this.start();
        }
    }

    /**
     * Checks the stage-one result and sets needSecondCheck only if neither the message nor a
     * wanted option ended the run. item must not be null.
     */
    public static void checkStage1(Character item) {

        // The shortage check does not return: the option scan below still runs, but with
        // stateIndex at 0 the flag at the end stays unset.
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stateIndex = 0;
            aborted = true;
        }

        String report = "";
        // Starts at index 1, so the first entry in options is never scanned.
        for (int i = 1, size = item.options.size(); i < size; i++) {
            ReportEntry option = (ReportEntry) item.options.elementAt(i);

            // Text, value and an optional percent sign, for example a text of "A " with value 8
            // and isPercent true gives "A 8%".
            String value = new StringBuffer().append(option.getText(item.detailed)).append(option.getValue()).append(option.isPercent() ? "%" : "")
                    .toString();
            // Formatted pieces accumulate, so each search covers every option scanned so far, not
            // just the current one.
            report = new StringBuffer().append(report).append(Character.formatOption(value, String.valueOf(option.getText(false))))
                    .toString();

            // Case-sensitive substring match; the first hit stops the run, shows a message and
            // ends the scan.
            if (report.indexOf("Giảm st vật") != -1) {
                stateIndex = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }

        // Reached with stateIndex still nonzero only when neither the shortage message nor the
        // wanted option was seen and the user has not toggled off.
        if (stateIndex != 0) {
            needSecondCheck = true;
        }

    }

    /**
     * Same scan as checkStage1, but a run that goes on sets needThirdCheck so stage three follows.
     */
    public static void checkStage2(Character item) {

        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stateIndex = 0;
            aborted = true;
        }

        String report = "";
        for (int i = 1, size = item.options.size(); i < size; i++) {
            ReportEntry option = (ReportEntry) item.options.elementAt(i);

            String value = new StringBuffer().append(option.getText(item.detailed)).append(option.getValue()).append(option.isPercent() ? "%" : "")
                    .toString();
            report = new StringBuffer().append(report).append(Character.formatOption(value, String.valueOf(option.getText(false))))
                    .toString();
            if (report.indexOf("Giảm st vật") != -1) {
                stateIndex = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }

        if (stateIndex != 0)
            needThirdCheck = true;
    }

    /**
     * Third-stage scan; a run that goes on sets needFourthCheck.
     */
    public static void checkStage3(Character item) {

        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stateIndex = 0;
            aborted = true;
        }

        String report = "";
        for (int i = 1, size = item.options.size(); i < size; i++) {
            ReportEntry option = (ReportEntry) item.options.elementAt(i);

            String value = new StringBuffer().append(option.getText(item.detailed)).append(option.getValue()).append(option.isPercent() ? "%" : "")
                    .toString();
            report = new StringBuffer().append(report).append(Character.formatOption(value, String.valueOf(option.getText(false))))
                    .toString();

            if (report.indexOf("Giảm st vật") != -1) {
                stateIndex = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }

        }
        if (stateIndex != 0)
            needFourthCheck = true;
    }

    /**
     * Final-stage scan with no flag to set, so the pass ends after it and run() starts a new pass
     * with the setup if stateIndex is still 1.
     */
    public static void checkStage4(Character item) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stateIndex = 0;
            aborted = true;
        }

        String report = "";
        for (int i = 1, size = item.options.size(); i < size; i++) {
            ReportEntry option = (ReportEntry) item.options.elementAt(i);

            String value = new StringBuffer().append(option.getText(item.detailed)).append(option.getValue()).append(option.isPercent() ? "%" : "")
                    .toString();
            report = new StringBuffer().append(report).append(Character.formatOption(value, String.valueOf(option.getText(false))))
                    .toString();

            if (report.indexOf("Giảm st vật") != -1) {
                stateIndex = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
    }

    /**
     * Loops while stateIndex is 1 and GameState.rerollEnabled stays true; switching off, or a
     * check resetting stateIndex, ends it after the current pass.
     */
    @Override
    public final void run() {
        Character check1 = null;
        // Each pass runs up to four stages, stopping once a wanted option shows up
        while (stateIndex != 0 && stateIndex < stateLabels.length && GameState.rerollEnabled) {
            switch (stateIndex) {
                case 1:

                    // Both result references are reset each pass so no stage acts on an item from
                    // an earlier pass.
                    check1 = null;
                    Character check2 = null;

                    // Only groups 1 to 3 send this setup, and they differ only in the value sent
                    // with byte 5 (0, 1, 2). Any other group goes straight to the upgrade.
                    switch (group) {
                        case 1:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 0);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, gender);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        case 2:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 1);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, gender);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        case 3:
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 2);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, gender);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        default:
                    }
                    pause(sleepMillis);

                    // The middle argument is the stage number (1 here, 2 to 4 later); the bag is
                    // refreshed first so the item count sent with slotData matches it.
                    ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    pause(sleepMillis);
                    // get result
                    check1 = ItemSelector.getLastItem();
                    checkStage1(check1);

                    pause(sleepMillis);
                    if (needSecondCheck && !aborted) {
                        // Before each further stage, action 10 is sent with the last result's id
                        // and command -502 follows; then the slot, refresh and send steps repeat
                        // with the next stage number.
                        PacketSender.getInstance().sendAction(10, check1.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        pause(sleepMillis);

                        ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        pause(sleepMillis);
                        check1 = ItemSelector.getLastItem();
                        checkStage2(check1);

                        pause(sleepMillis);

                        // Cleared so a later pass needs a fresh verdict from checkStage1.
                        needSecondCheck = false;
                    }

                    if (ItemReductionTask.needThirdCheck && !aborted) {
                        // check1 now holds the stage-two result, so its id is the one sent.
                        PacketSender.getInstance().sendAction(10, check1.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        pause(sleepMillis);

                        ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        pause(sleepMillis);
                        // needFourthCheck is set only by checkStage3, which runs right after this
                        // assignment, so stage four reads an assigned check2.
                        check2 = ItemSelector.getLastItem();

                        checkStage3(check2);
                        pause(sleepMillis);

                        ItemReductionTask.needThirdCheck = false;
                    }

                    if (needFourthCheck && !aborted) {
                        PacketSender.getInstance().sendAction(10, check2.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        pause(sleepMillis);
                        ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        pause(sleepMillis);
                        check2 = ItemSelector.getLastItem();
                        // No pause follows the last check; the sleep below spaces out the passes.
                        checkStage4(check2);
                        needFourthCheck = false;
                    }

                    // Interrupts are swallowed here and in pause(), so interrupting does not end
                    // the thread. Setting stateIndex to 0 or GameState.rerollEnabled to false stops
                    // it at the next loop test.
                    try {
                        Thread.sleep(sleepMillis);
                    } catch (Exception ex) {

                    }

                    break;
                default:
            }
        }

    }

    /**
     * Restores the labels so getDescription() and execute() work again after clear().
     */
    public static void reset() {
        stateIndex = 0;
        stateLabels = new String[]{"OFF", "ON"};
    }

    /**
     * Leaves stateLabels null, so getDescription() and execute() throw until reset().
     */
    public static void clear() {
        stateIndex = 0;
        stateLabels = null;
        // disabled is cleared here, while reset() leaves it unchanged.
        disabled = false;
    }

    /**
     * Sleeps the calling thread; an interrupt prints a stack trace and returns early instead of
     * propagating.
     */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();

        }

    }
}
