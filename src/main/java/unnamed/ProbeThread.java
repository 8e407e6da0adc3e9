/*
 * Automates a chain of up to four crafting passes on a background thread, repeating it until the
 * server message reports missing materials or a result item's options contain the searched text.
 * execute toggles the static stage and starts the thread when it turns on. Each round, run sends
 * setup requests chosen by group, runs pass one, and runs each later pass only if the previous
 * scan set its pending flag. Stop conditions are kept in static fields, so all instances share one
 * stage, one aborted flag and one set of pending flags.
 */
package unnamed;

public final class ProbeThread extends Thread implements Action {

    /**
     * 0 means off and 1 means on. run loops while it is 1, and any scan can set it to 0, which
     * ends the loop after the current round.
     */
    public static int stage = 0;
    public static String[] stageLabels = {"OFF", "ON"};
    public static boolean active = false;

    /**
     * A pending flag is raised by the scan of the pass before it and cleared by run once its pass
     * is done. aborted, once set, blocks every later pass until execute clears it.
     */
    public static boolean pendingPassTwo = false;
    public static boolean pendingPassThree = false;
    public static boolean pendingPassFour = false;
    public static boolean aborted = false;

    /**
     * Delay in milliseconds used between steps. At 300, a round with all four passes waits twelve
     * times, 3600 ms, and a round that ends after pass one waits four times, 1200 ms.
     */
    public static long delayMs = 300L;

    /**
     * Indexes stageLabels by stage, so the text ends in OFF or ON.
     */
    public static String getStageLabel() {
        return "Ph\u1ea3n st 8%:" + stageLabels[stage];
    }

    /**
     * The constructor's arguments, as the menu entry passes them: the kind, the gender value
     * (menus "(Nam)" pass 7, "(Nữ)" 6), the template ids of the two materials, the group and
     * the tier.
     */
    public int tier;
    public int kind = 0;
    public int gender;
    /**
     * Both material ids go to ItemSelector.setSlotState in every pass, with the pass number 1 to 4
     * between them.
     */
    public int firstMaterial;
    public int secondMaterial;
    public int group;

    public ProbeThread(int kind, int gender, int firstMaterial, int secondMaterial, int group, int tier) {
        this.kind = kind;
        this.gender = gender;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    public final void execute() {

        // With two labels, each call flips stage between 0 and 1. Switching off only lowers stage;
        // the thread notices after its current round.
        ++stage;
        if (stage >= stageLabels.length) {
            stage = 0;
        }
        GameClient.menu.selectedIndex = 3;

        // Flags are reset before start so that leftovers from a previous run cannot skip or force
        // passes in the first round.
        if (stage == 1) {
            GameState.rerollEnabled = true;
            pendingPassTwo = false;
            pendingPassThree = false;
            pendingPassFour = false;
            aborted = false;
            start();

        }

    }

    // Stops everything when resources run out or the wanted option shows up.
    public static void scanPassOne(Character item) {
        // The method goes on after this check; with stage at 0, pendingPassTwo stays unset and
        // aborted stops the later passes.
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }

        String text = "";
        // Element 0 is skipped. Each formatted option is appended to text, and the search covers
        // everything appended so far.
        for (int j = 1; j < item.options.size(); ++j) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(j);

            String line = new StringBuffer().append(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            text = text + Character.formatOption(line, entry.getText(false));

            // Matches any option whose accumulated text contains the searched words, whatever
            // value follows. A match shows a message, ends the scan and blocks later passes.
            if (text.indexOf("Phản st") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
        // Set after the loop, so any scan that leaves stage at 1 allows pass two, even one with no
        // options past index 0. Example: with size 1 the loop is skipped and the flag is still
        // set.
        if (stage != 0) {
            pendingPassTwo = true;
        }
    }

    /**
     * Same checks as scanPassOne, on the pass-two item; if stage stays 1 it raises
     * pendingPassThree.
     */
    public static void scanPassTwo(Character item) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }

        String text = "";
        for (int j = 1; j < item.options.size(); ++j) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(j);

            String line = new StringBuffer().append(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            text = text + Character.formatOption(line, entry.getText(false));

            if (text.indexOf("Phản st") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }

        }
        if (stage != 0) {
            pendingPassThree = true;
        }
    }

    /**
     * Same checks on the pass-three item; if stage stays 1 it raises pendingPassFour.
     */
    public static void scanPassThree(Character item) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }

        String text = "";
        for (int j = 1; j < item.options.size(); ++j) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(j);

            String line = new StringBuffer().append(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            text = text + Character.formatOption(line, entry.getText(false));

            if (text.indexOf("Phản st") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }

        }
        if (stage != 0) {
            pendingPassFour = true;
        }
    }

    /**
     * No pending flag is raised here, so after pass four the round ends and the next round begins
     * with pass one.
     */
    public static void scanPassFour(Character item) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            aborted = true;
        }

        String text = "";
        for (int j = 1; j < item.options.size(); ++j) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(j);

            String line = new StringBuffer().append(entry.getText(item.detailed)).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
            text = text + Character.formatOption(line, entry.getText(false));

            if (text.indexOf("Phản st") != -1) {
                stage = 0;
                aborted = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
        }
    }


    @Override
    public final void run() {
        // Ends after the current round once stage drops to 0 or rerollEnabled is cleared. It is checked
        // only between rounds, not between passes.
        while (stage != 0 && stage < stageLabels.length && GameState.rerollEnabled) {

            // Inside the loop stage is always 1, so this case is the whole round.
            switch (stage) {
                case 1: {
                    Character firstResult;
                    Character secondResult = null;
                    Character thirdResult = null;
                    Character fourthResult;

                    // Groups 1 to 3 send 0, 1 or 2 as the value tagged 5. Any other group sends no
                    // setup requests, but the passes below still run.
                    switch (this.group) {
                        case 1:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, this.kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, this.tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 0);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, this.gender);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                        case 2:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, this.kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, this.tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 1);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, this.gender);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                        case 3:
                            PacketSender.getInstance().sendOption(-8, (byte) 3, this.kind);
                            PacketSender.getInstance().sendOption(-8, (byte) 4, this.tier);
                            PacketSender.getInstance().sendOption(-8, (byte) 5, 2);
                            PacketSender.getInstance().sendOption(-8, (byte) 6, this.gender);
                            PacketSender.getInstance().sendOption(-8, (byte) 11, 2);
                            break;
                    }
                    pause(delayMs);
                    // Pass one sets slot state for pass number 1, refreshes the bag, sends its
                    // item count with slotData, and after a wait takes the newest item as the
                    // result.
                    ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    pause(delayMs);
                    firstResult = ItemSelector.getLastItem();
                    scanPassOne(firstResult);
                    pause(delayMs);

                    // Each later pass selects the previous result by id and sends a -502 request
                    // before repeating the pass-one steps. Only the previous pass's scan raises
                    // its flag, so secondResult and thirdResult are filled whenever they are read.
                    if (pendingPassTwo && !aborted) {
                        PacketSender.getInstance().sendSelect(10, firstResult.id);
                        PacketSender.getInstance().sendOption(-502, (byte) 0, 2);
                        pause(delayMs);
                        ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        pause(delayMs);
                        secondResult = ItemSelector.getLastItem();
                        scanPassTwo(secondResult);
                        pause(delayMs);
                        pendingPassTwo = false;
                    }


                    if (pendingPassThree && !aborted) {
                        PacketSender.getInstance().sendSelect(10, secondResult.id);
                        PacketSender.getInstance().sendOption(-502, (byte) 0, 2);
                        pause(delayMs);
                        ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        pause(delayMs);
                        thirdResult = ItemSelector.getLastItem();
                        scanPassThree(thirdResult);
                        pause(delayMs);
                        pendingPassThree = false;
                    }

                    if (pendingPassFour && !aborted) {
                        PacketSender.getInstance().sendSelect(10, thirdResult.id);
                        PacketSender.getInstance().sendOption(-502, (byte) 0, 2);
                        pause(delayMs);
                        ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        pause(delayMs);
                        fourthResult = ItemSelector.getLastItem();
                        scanPassFour(fourthResult);
                        // Cleared here, so a later round runs pass four only if pass three raises
                        // the flag again.
                        pendingPassFour = false;
                    }

                    // Wait between rounds; any exception is caught and the loop condition is
                    // checked again.
                    try {
                        Thread.sleep(delayMs);
                        continue;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        }
    }

    public static void resetStages() {
        // Setting stage to 0 also makes a running loop exit after its current round.
        stage = 0;
        // Needed after releaseStages before execute or getStageLabel can be used again.
        stageLabels = new String[]{"OFF", "ON"};
    }

    public static void releaseStages() {
        stage = 0;
        // execute and getStageLabel throw NullPointerException while this is null.
        stageLabels = null;
        active = false;
    }

    /**
     * An interrupt is printed and swallowed, and catching it clears the thread's interrupt status.
     * So interrupting does not end the run loop; only stage or rerollEnabled does.
     */
    public static void pause(long millis) {
        // Sleeps on the calling thread, so run's steps are spaced by the given time.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
