package unnamed;

public final class Reduce9Task
        extends Thread
        implements Action {

    public static int stage = 0;
    public static String[] labels = new String[]{"OFF", "ON"};
    public static boolean running = false;
    public static boolean needsSecond = false;
    public static boolean needsThird = false;
    public static boolean needsFourth = false;
    public static boolean failed = false;
    public static long delayMillis = 300;
    /** The thread of the latest switch-on; an earlier one ends at its next loop test. */
    static Thread worker;
    public int productId = 0;
    public int amount;
    public int slot;
    public int pageSize;
    public int mode;
    public int quality;

    public static String statusText() {
        return "Giảm ma 9%:" + labels[stage];
    }

    public Reduce9Task(int p, int am, int sl, int sz, int mo, int qu) {
        this.productId = p;
        this.amount = am;
        this.slot = sl;
        this.pageSize = sz;
        this.mode = mo;
        this.quality = qu;
    }

    @Override
    public final void execute() {
        ++stage;
        if (stage >= labels.length) {
            stage = 0;
        }
        GameClient.menu.selectedIndex = 3;
        if (stage == 1) {
            GameState.paused = true;
            needsSecond = false;
            needsThird = false;
            needsFourth = false;
            failed = false;
            worker = new Thread(this);
            worker.start();
        }
    }

    public static void scanFirst(Character character) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String e = "";
        int i = 1;
        int size = character.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) character.options.elementAt(i);
            String ms = String.valueOf(entry.getText(character.detailed)) + entry.getName() + (entry.isPercent() ? "%" : "");
            e = String.valueOf(e) + Character.formatOption(ms, String.valueOf(entry.getText(false)));
            if (e.indexOf("Giảm st ma: 9%") != -1) {
                stage = 0;
                failed = true;
                GameClient.showMessage("Được rồi đó");
                break;
            }
            ++i;
        }
        if (stage != 0) {
            needsSecond = true;
        }
    }

    public static void scanSecond(Character character) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String e = "";
        int i = 1;
        int size = character.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) character.options.elementAt(i);
            String ms = String.valueOf(entry.getText(character.detailed)) + entry.getName() + (entry.isPercent() ? "%" : "");
            e = String.valueOf(e) + Character.formatOption(ms, String.valueOf(entry.getText(false)));
            if (e.indexOf("Giảm st ma: 9%") != -1) {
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

    public static void scanThird(Character character) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String e = "";
        int i = 1;
        int size = character.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) character.options.elementAt(i);
            String ms = String.valueOf(entry.getText(character.detailed)) + entry.getName() + (entry.isPercent() ? "%" : "");
            e = String.valueOf(e) + Character.formatOption(ms, String.valueOf(entry.getText(false)));
            if (e.indexOf("Giảm st ma: 9%") != -1) {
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

    public static void scanFinal(Character character) {
        if (GameState.message.indexOf("Không đủ nguyên") != -1) {
            stage = 0;
            failed = true;
        }
        String e = "";
        int i = 1;
        int size = character.options.size();
        while (i < size) {
            ReportEntry entry = (ReportEntry) character.options.elementAt(i);
            String ms = String.valueOf(entry.getText(character.detailed)) + entry.getName() + (entry.isPercent() ? "%" : "");
            e = String.valueOf(e) + Character.formatOption(ms, String.valueOf(entry.getText(false)));
            if (e.indexOf("Giảm st ma: 9%") != -1) {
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
        while (Thread.currentThread() == worker && stage != 0 && stage < labels.length && GameState.paused) {
            Character character;
            Character secondItem;
            Character thirdItem;
            switch (stage) {
                case 1: {
                    secondItem = null;
                    thirdItem = null;
                    switch (this.mode) {
                        case 1: {
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, this.productId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, this.quality);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 0);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, this.amount);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        }
                        case 2: {
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, this.productId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, this.quality);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 1);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, this.amount);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        }
                        case 3: {
                            PacketSender.getInstance().sendCommand(-8, (byte) 3, this.productId);
                            PacketSender.getInstance().sendCommand(-8, (byte) 4, this.quality);
                            PacketSender.getInstance().sendCommand(-8, (byte) 5, 2);
                            PacketSender.getInstance().sendCommand(-8, (byte) 6, this.amount);
                            PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
                            break;
                        }
                    }
                    Reduce9Task.pause(delayMillis);
                    ItemSelector.setSlotState(this.slot, 1, this.pageSize);
                    GameState.bag.refresh();
                    PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                    Reduce9Task.pause(delayMillis);
                    character = ItemSelector.getLastSkill();
                    Reduce9Task.scanFirst(character);
                    Reduce9Task.pause(delayMillis);
                    if (needsSecond && !failed) {
                        PacketSender.getInstance().sendSelect(10, character.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        Reduce9Task.pause(delayMillis);
                        ItemSelector.setSlotState(this.slot, 2, this.pageSize);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        Reduce9Task.pause(delayMillis);
                        secondItem = ItemSelector.getLastSkill();
                        Reduce9Task.scanSecond(secondItem);
                        Reduce9Task.pause(delayMillis);
                        needsSecond = false;
                    }
                    if (needsThird && !failed) {
                        PacketSender.getInstance().sendSelect(10, secondItem.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        Reduce9Task.pause(delayMillis);
                        ItemSelector.setSlotState(this.slot, 3, this.pageSize);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        Reduce9Task.pause(delayMillis);
                        thirdItem = ItemSelector.getLastSkill();
                        Reduce9Task.scanThird(thirdItem);
                        Reduce9Task.pause(delayMillis);
                        needsThird = false;
                    }
                    if (needsFourth && !failed) {
                        PacketSender.getInstance().sendSelect(10, thirdItem.id);
                        PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
                        Reduce9Task.pause(delayMillis);
                        ItemSelector.setSlotState(this.slot, 4, this.pageSize);
                        GameState.bag.refresh();
                        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
                        Reduce9Task.pause(delayMillis);
                        Character lastSkill = ItemSelector.getLastSkill();
                        Reduce9Task.scanFinal(lastSkill);
                        needsFourth = false;
                    }
                    try {
                        Thread.sleep(delayMillis);
                    } catch (Exception exception) {
                    }
                }
            }
        }
    }

    public static void reset() {
        stage = 0;
        labels = new String[]{"OFF", "ON"};
    }

    public static void clear() {
        stage = 0;
        labels = null;
        running = false;
    }

    public static void pause(long l) {
        try {
            Thread.sleep(l);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
