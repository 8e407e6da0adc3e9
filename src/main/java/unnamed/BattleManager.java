package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The upgrade panel, in the mode its opener gives (0 "Cộng thuộc tính", 2 "Khóa đồ thú", 3 "Khóa
 * trang bị", 4 "Thêm dòng"): the item picked from the inventory and its material(s) picked from the
 * bag. Up and down move between the rows, fire picks the row's item or material (or locks a
 * material), the left soft key opens the panel menu (MenuDispatchAction), the right one goes back.
 */
public final class BattleManager extends Screen {
    private static BattleManager instance;
    /** The panel's item; GameState.refineItem holds it too, for the lock-refine loops. */
    public static Character currentItem;
    /** The material of modes 0, 2 and 3, alone in entries. */
    public static Vector entries = new Vector();
    public static IndexedEntry selectedEntry;
    /** The two materials of "Thêm dòng". */
    public static IndexedEntry firstSlot;
    public static IndexedEntry secondSlot;
    /** The inventory the panel saw last; a new one is the server's reply. */
    private static Vector seenItems;

    public String title;
    BattleFlags owner;
    /** The row under the cursor, -1 while a loop runs; the row whose menu was opened last. */
    public int selectedSlot;
    public int menuRow;
    /** Replies seen since the panel opened, and their count when the last request was sent. */
    public int state;
    public int previousState;

    /**
     * Close always returns to the game screen, whatever was open before.
     */
    BattleManager() {
        leftCommand = new MenuEntry("Menu", new MenuDispatchAction(this));
        rightCommand = new MenuEntry("Đóng", new Action() {
            public void execute() {
                GameClient.gameScreen.enter();
            }
        });
    }

    public static BattleManager getInstance() {
        if (instance == null) {
            instance = new BattleManager();
        }
        return instance;
    }

    void setOwner(BattleFlags owner) {
        this.owner = owner;
    }

    /**
     * Sets the mode. A new panel (keep false) starts empty and is shown; keep points the item and
     * materials at their newest copies, as the loops do after each request.
     */
    void open(byte mode, boolean keep) {
        // The mode is set before the keep check, so a reload also switches the mode.
        GameState.mode = mode;
        if (keep) {
            reload();
            return;
        }
        // refineItem is cleared along with currentItem, keeping the two equal.
        currentItem = GameState.refineItem = null;
        entries.removeAllElements();
        selectedEntry = firstSlot = secondSlot = null;
        // Takes the current inventory as already seen, so only a later, replaced inventory counts
        // as a reply in refresh.
        seenItems = GuildMember.items;
        selectedSlot = state = previousState = 0;
        // Closes any open menu or dialog before the panel is shown.
        GameClient.closeAll();
        enter();
    }

    private static void reload() {
        // Matches by id because each reply brings new objects. With no match the old object stays,
        // and with duplicate ids the last one wins.
        for (int i = 0; currentItem != null && i < GuildMember.items.size(); i++) {
            Character item = (Character) GuildMember.items.elementAt(i);
            if (item.id == currentItem.id) {
                currentItem = item;
            }
        }
        GameState.refineItem = currentItem;
        selectedEntry = newest(selectedEntry);
        firstSlot = newest(firstSlot);
        secondSlot = newest(secondSlot);
        // entries holds at most one material, and its slot 0 is kept equal to selectedEntry.
        if (entries.size() > 0) {
            entries.setElementAt(selectedEntry, 0);
        }
    }

    /** The bag's entry of the same material, keeping the lock. */
    private static IndexedEntry newest(IndexedEntry entry) {
        // Matches by templateId and skips the entry itself, so another copy of the same material
        // is preferred. The lock flag moves onto it. With no bag or no match the old entry is
        // returned.
        for (int i = 0; entry != null && GameState.bag != null && i < GameState.bag.entries.size(); i++) {
            IndexedEntry e = (IndexedEntry) GameState.bag.entries.elementAt(i);
            if (e.templateId == entry.templateId && e != entry) {
                e.enabled = entry.enabled;
                return e;
            }
        }
        return entry;
    }

    /**
     * After a reply (a new inventory): points the panel at the new item and stops the running
     * attribute-add or "dòng 2" loop when the item has the line its prompt asked for.
     */
    synchronized void refresh() {
        // Compared by identity: only a replaced Vector counts as a reply, and changes inside the
        // same Vector are not seen.
        if (GuildMember.items == seenItems) {
            return;
        }
        seenItems = GuildMember.items;
        // Counts replies since the panel opened; painted as "Số lần".
        state++;
        reload();
        if (currentItem == null) {
            return;
        }
        String text = lineNames(currentItem);
        // Fires once per loop: a match sets running, and the !running test skips it afterwards, so
        // "Được rồi" shows once.
        if (AutoFarmThread.step == 1 && !AutoFarmThread.running
                && (has(text, AutoFarmThread.wantedLine05) || has(text, AutoFarmThread.wantedLine04)
                        || has(text, AutoFarmThread.wantedLine03))) {
            AutoFarmThread.running = true;
            GameClient.showMessage("Được rồi");
        }
        if (AutoUseThread.activeStep == 1 && !AutoUseThread.running && has(text, AutoUseThread.label)) {
            AutoUseThread.running = true;
            GameClient.showMessage("Được rồi");
        }
        if (CraftThread.state == 1 && !CraftThread.running
                && (has(text, CraftThread.labelPierce) || has(text, CraftThread.labelReflect)
                        || has(text, CraftThread.labelAttackUp) || has(text, CraftThread.labelDamageDown))) {
            CraftThread.running = true;
            GameClient.showMessage("Được rồi");
        }
    }

    private static boolean has(String text, String name) {
        // A null name never matches. This is a substring test, so a name without its value, "Xuyên
        // giáp", matches that option at any value.
        return name != null && text.indexOf(name) != -1;
    }

    /** The option lines as the prompts name them, "Xuyên giáp 5%", one a line. */
    static String lineNames(Character item) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < item.options.size(); i++) {
            ReportEntry entry = (ReportEntry) item.options.elementAt(i);
            String name = entry.getText(false);
            // Drops the label's trailing ": " so the line reads "Xuyên giáp 5%" and not "Xuyên
            // giáp:  5%".
            if (name.endsWith(": ")) {
                name = name.substring(0, name.length() - 2);
            }
            text.append(name).append(' ').append(entry.getValue()).append(entry.isPercent() ? "%" : "").append('\n');
        }
        return text.toString();
    }

    /** The material of a row: 1 the first, 2 the second ("Thêm dòng" only). */
    IndexedEntry material(int row) {
        if (row == 1) {
            // Row 1 is firstSlot only in mode 4; the other modes keep their single material in
            // selectedEntry.
            return GameState.mode == 4 ? firstSlot : selectedEntry;
        }
        return row == 2 ? secondSlot : null;
    }

    /** Locks (or unlocks) the material of a row. */
    void setLocked(int row, boolean locked) {
        IndexedEntry entry = material(row);
        if (entry != null) {
            entry.enabled = locked;
        }
    }

    /** Puts a bag material in the row whose menu was opened. */
    void setMaterial(IndexedEntry entry) {
        // In mode 4 the row whose menu was opened picks the slot; any row but 2 fills the first.
        if (GameState.mode == 4) {
            if (menuRow == 2) {
                secondSlot = entry;
            } else {
                firstSlot = entry;
            }
            return;
        }
        // Other modes hold one material, so a new pick replaces the old one.
        entries.removeAllElements();
        entries.addElement(entry);
        selectedEntry = entry;
    }

    private int rows() {
        // The item row plus one material row, or two in "Thêm dòng".
        return GameState.mode == 4 ? 3 : 2;
    }

    private static String name(int templateId) {
        ItemDef template = GameUtil.getItemDef(templateId);
        // Unknown template ids show as "#" and the id, e.g. "#57".
        return template == null ? "#" + templateId : template.name;
    }

    /** The row's menu: the inventory for the item, the bag and the lock for a material. */
    private void openRow(int row) {
        menuRow = row;
        Vector items = new Vector();
        if (row == 0) {
            for (int i = 0; i < GuildMember.items.size(); i++) {
                // A final copy, so each anonymous action keeps its own item and not the loop's
                // last one.
                final Character item = (Character) GuildMember.items.elementAt(i);
                items.addElement(new MenuEntry(name(item.templateId), new Action() {
                    public void execute() {
                        currentItem = GameState.refineItem = item;
                    }
                }));
            }
        } else if (currentItem == null) {
            GameClient.showMessage("Hãy chọn vật phẩm trước.");
            return;
        } else {
            for (int i = 0; GameState.bag != null && i < GameState.bag.entries.size(); i++) {
                IndexedEntry entry = (IndexedEntry) GameState.bag.entries.elementAt(i);
                items.addElement(new StatusIconOverlay(GameState.bag, name(entry.templateId),
                        new EntryAction(GameState.bag, entry, i), entry, GameUtil.getItemDef(entry.templateId)));
            }
            // The lock entry is offered only once the row has a material.
            if (material(row) != null) {
                items.addElement(new MenuEntry("Khóa nguyên liệu", new SetFlagAction(this)));
            }
        }
        // An empty list shows a message instead of an empty menu.
        if (items.size() == 0) {
            GameClient.showMessage(row == 0 ? "Hành trang trống." : "Không có nguyên liệu.");
            return;
        }
        GameClient.menu.show(items, 3);
    }

    public void update() {
        refresh();
    }

    public void tick() {
        if (GameClient.keyPressed[2]) {
            // Math.max turns -1 into 0 before wrapping. With 3 rows, up from 0 gives (0 + 2) % 3 =
            // 2.
            selectedSlot = (Math.max(selectedSlot, 0) + rows() - 1) % rows();
        } else if (GameClient.keyPressed[8]) {
            selectedSlot = (selectedSlot + 1) % rows();
        } else if (GameClient.keyPressed[5] && selectedSlot >= 0) {
            openRow(selectedSlot);
        }
        super.tick();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, title == null ? "" : title, GameClient.centerX, 10, 1);
        TextRenderer font = StringUtil.font;
        for (int i = 0; i < rows(); i++) {
            String text;
            if (i == 0) {
                text = "Vật phẩm: " + (currentItem == null ? "-" : name(currentItem.templateId));
            } else {
                IndexedEntry entry = material(i);
                text = (rows() == 3 ? "Nguyên liệu " + i : "Nguyên liệu") + ": " + (entry == null ? "-"
                        : name(entry.templateId) + " x" + entry.count + (entry.enabled ? " (khóa)" : ""));
            }
            // Rows are 20 px apart from y 40. The details start 10 px below the last row: 110 with
            // 3 rows.
            int y = 40 + i * 20;
            if (i == selectedSlot) {
                g.setColor(0x805020);
                g.fillRect(6, y - 2, GameClient.screenWidth - 12, font.getHeight() + 4);
            }
            font.drawString(g, text, 10, y, 0);
        }
        int y = 50 + rows() * 20;
        if (currentItem != null) {
            String[] lines = font.wrap(currentItem.describe(currentItem.detailed), GameClient.screenWidth - 20);
            for (int i = 0; i < lines.length; i++, y += font.getHeight() + 2) {
                font.drawString(g, lines[i], 10, y, 0);
            }
        }
        // The reply count is drawn under the item details, or under the rows when there is no
        // item.
        font.drawString(g, "Số lần: " + state, 10, y + 6, 0);
        super.paintScreen(g);
    }
}
