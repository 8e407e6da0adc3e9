/*
 * Toggleable background loop that upgrades an item through up to four server rounds per pass. It
 * stops once the resulting item's option text contains "Giảm st ma", or once the game message
 * reports a shortage. All control state is static, so every instance shares one stage and one
 * worker, while each instance carries its own request parameters. Each round sends requests,
 * waits, reads the newest item from ItemSelector and hands it to a scan method, which either stops
 * the loop or arms the next round.
 */
package unnamed;

public final class Reduce8Task
        extends Thread
        implements Action {

    /**
     * 0 means off and 1 means on. execute cycles this value through the indices of labels, and
     * statusText uses it to pick a label.
     */
    public static int stage = 0;
    public static String[] labels = new String[]{"OFF", "ON"};
    /**
     * Only clear writes this flag; nothing else in this class sets it.
     */
    public static boolean running = false;
    public static boolean needsSecond = false;
    public static boolean needsThird = false;
    public static boolean needsFourth = false;
    /**
     * Set together with stage = 0 whenever a scan stops the loop. This makes run skip the
     * remaining rounds of the current pass.
     */
    public static boolean failed = false;
    /**
     * Every wait in run uses this value. A pass with all four rounds makes twelve waits, so 12 ×
     * 300 = 3600 ms.
     */
    public static long delayMillis = 300;
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;
    /**
     * The constructor's arguments, as the menu entry passes them: the kind, the gender value
     * (menus "(Nam)" pass 7, "(Nữ)" 6), the template ids of the two materials, the group and
     * the tier.
     */
    public int kind = 0;
    public int gender;
    public int firstMaterial;
    public int secondMaterial;
    public int group;
    public int tier;

    /**
     * For example, stage 1 gives "Giảm ma 8%:ON".
     */
    public static String statusText() {
        return "Giảm ma 8%:" + labels[stage];
    }

    public Reduce8Task(int kind, int gender, int firstMaterial, int secondMaterial, int group, int tier) {
        this.kind = kind;
        this.gender = gender;
        this.firstMaterial = firstMaterial;
        this.secondMaterial = secondMaterial;
        this.group = group;
        this.tier = tier;
    }

    @Override
    public final void execute() {
        // With two labels, the stage alternates 0, 1, 0. Turning off only sets stage to 0, which
        // the running worker sees at its next loop test.
        ++stage;
        if (stage >= labels.length) {
            stage = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (stage == 1) {
            // The shared round flags are cleared before the worker starts, so nothing from a
            // previous pass carries over. rerollEnabled is also a loop condition, so clearing it
            // elsewhere stops the worker.
            GameState.rerollEnabled = true;
            needsSecond = false;
            needsThird = false;
            needsFourth = false;
            failed = false;
            worker = new Thread(this);
            worker.start();
        }
    }

    public static void scanFirst(Character item) {
        // The shortage check reads the last game message rather than the item. It sets the stop
        // state, but the option scan below still runs.
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String text = "";
        // The scan starts at index 1, so the option at index 0 is never checked.
        int i = 1;
        int size = item.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);
            String line = entry.getText(item.detailed) + entry.getValue() + (entry.isPercent() ? "%" : "");
            // Each formatted option is appended before the check, so the search covers every
            // option read so far and stops at the first one that completes a match.
            text = text + Character.formatOption(line, entry.getText(false));
            if (text.indexOf("Giảm st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
            ++i;
        }
        // The second round is armed only when neither check has stopped the loop.
        if (stage != 0) {
            needsSecond = true;
        }
    }

    /**
     * Same checks as scanFirst; when the loop keeps going, this arms the third round.
     */
    public static void scanSecond(Character item) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String text = "";
        int i = 1;
        int size = item.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);
            String line = entry.getText(item.detailed) + entry.getValue() + (entry.isPercent() ? "%" : "");
            text = text + Character.formatOption(line, entry.getText(false));
            if (text.indexOf("Giảm st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
            ++i;
        }
        if (stage != 0) {
            needsThird = true;
        }
    }

    /**
     * Same checks again; when the loop keeps going, this arms the fourth and last round.
     */
    public static void scanThird(Character item) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String text = "";
        int i = 1;
        int size = item.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);
            String line = entry.getText(item.detailed) + entry.getValue() + (entry.isPercent() ? "%" : "");
            text = text + Character.formatOption(line, entry.getText(false));
            if (text.indexOf("Giảm st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
            ++i;
        }
        if (stage != 0) {
            needsFourth = true;
        }
    }

    /**
     * Last round of a pass: it can only stop the loop and arms nothing. A pass without a match
     * therefore ends here, and run begins another first round.
     */
    public static void scanFinal(Character item) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String text = "";
        int i = 1;
        int size = item.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);
            String line = entry.getText(item.detailed) + entry.getValue() + (entry.isPercent() ? "%" : "");
            text = text + Character.formatOption(line, entry.getText(false));
            if (text.indexOf("Giảm st ma") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
            ++i;
        }
    }

    // Repeats up to four rounds per pass until the wanted option shows up or resources run out.
    @Override
    public final void run() {
        // The loop exits when a newer worker has replaced this thread, when the stage is off or
        // out of range, or when rerollEnabled is cleared.
        while (Thread.currentThread() == worker && stage != 0 && stage < labels.length && GameState.rerollEnabled) {
            Character firstResult;
            Character secondResult;
            Character thirdResult;
            // Only stage 1 does any work. With two labels, the stage seen inside the loop can only
            // be 1.
            switch (stage) {
                case 1: {
                    secondResult = null;
                    thirdResult = null;
                    // The group picks the value sent with sub-command 5: group 1 sends 0, group 2
                    // sends 1 and group 3 sends 2. Any other group sends no setup requests at all.
                    switch (this.group) {
                        case 1: {
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, this.kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, this.tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 0);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, this.gender);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        }
                        case 2: {
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, this.kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, this.tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 1);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, this.gender);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        }
                        case 3: {
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, this.kind);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, this.tier);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 2);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, this.gender);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        }
                    }
                    Reduce8Task.pause(delayMillis);
                    // The middle argument is the round number, 1 to 4. The bag is refreshed first
                    // so that the size sent with the slot data is current.
                    ItemSelector.setSlotState(this.firstMaterial, 1, this.secondMaterial);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    Reduce8Task.pause(delayMillis);
                    // This item is the one the scan checks and the one the next round selects by
                    // id.
                    firstResult = ItemSelector.getLastItem();
                    Reduce8Task.scanFirst(firstResult);
                    Reduce8Task.pause(delayMillis);
                    // Each later round first selects the previous round's result by id, so the
                    // rounds chain on the same item. The round's flag is cleared after use, so it
                    // runs once per pass.
                    if (needsSecond && !failed) {
                        PacketSender.getInstance().sendSelect(10, firstResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        Reduce8Task.pause(delayMillis);
                        ItemSelector.setSlotState(this.firstMaterial, 2, this.secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        Reduce8Task.pause(delayMillis);
                        secondResult = ItemSelector.getLastItem();
                        Reduce8Task.scanSecond(secondResult);
                        Reduce8Task.pause(delayMillis);
                        needsSecond = false;
                    }
                    if (needsThird && !failed) {
                        PacketSender.getInstance().sendSelect(10, secondResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        Reduce8Task.pause(delayMillis);
                        ItemSelector.setSlotState(this.firstMaterial, 3, this.secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        Reduce8Task.pause(delayMillis);
                        thirdResult = ItemSelector.getLastItem();
                        Reduce8Task.scanThird(thirdResult);
                        Reduce8Task.pause(delayMillis);
                        needsThird = false;
                    }
                    if (needsFourth && !failed) {
                        PacketSender.getInstance().sendSelect(10, thirdResult.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        Reduce8Task.pause(delayMillis);
                        ItemSelector.setSlotState(this.firstMaterial, 4, this.secondMaterial);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        Reduce8Task.pause(delayMillis);
                        Character fourthResult = ItemSelector.getLastItem();
                        Reduce8Task.scanFinal(fourthResult);
                        needsFourth = false;
                    }
                    // Gap between passes. An interruption is ignored here, and the loop test
                    // decides whether to continue.
                    try {
                        Thread.sleep(delayMillis);
                    } catch (Exception exception) {
                    }
                }
            }
        }
    }

    /**
     * Turns the loop off and restores the two labels that clear removes.
     */
    public static void reset() {
        stage = 0;
        labels = new String[]{"OFF", "ON"};
    }

    /**
     * Stops the loop by zeroing the stage. reset must run before execute or statusText, since both
     * read labels.
     */
    public static void clear() {
        stage = 0;
        labels = null;
        running = false;
    }

    /**
     * If the sleep is interrupted, the stack trace is printed and the wait ends early.
     */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
