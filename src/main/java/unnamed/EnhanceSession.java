package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The upgrade panel's session.
 */
public final class EnhanceSession {
    public static EnhanceSession instance;
    /** The logged-in session, where the panel returns to its menu. */
    ClientSession session;
    /** Shop items (ItemDef) to buy, and the panel's layout. */
    Vector purchases = new Vector();
    boolean customLayout;
    byte[] layout;
    static GameState2 owner;

    /** Buys every purchase, then forgets them. */
    void buyPurchases() {
        // Every buy request goes out before the list is cleared.
        for (int i = 0; i < purchases.size(); i++) {
            ItemDef item = (ItemDef) purchases.elementAt(i);
            PacketSender.getInstance().buyItem(item.templateId, item.quantity);
        }
        purchases.removeAllElements();
    }

    /** Drops the marked materials and the purchases. */
    void reset() {
        // Clears the shared bag's marks as well as this session's purchases.
        GameState.bag.selectedEntries.removeAllElements();
        purchases.removeAllElements();
    }

    void setup(int layer, boolean custom, byte[] layout) {
        this.layer = layer;
        customLayout = custom;
        this.layout = layout;
    }

    /** Shows the game screen again, where the automation's status is. */
    void open() {
        GameClient.closeAll();
        GameClient.gameScreen.enter();
    }

    /** The panel's grid: columns of 18-px cells, and the layer items are placed on. */
    int columns = 1;
    int layer;
    /** The item placed last and its cell. */
    Character placed;
    int selectedX;
    int selectedY;

    /** Places an item on the panel's grid at the given cell. */
    static void placeTile(EnhanceSession board, Character item, int layer, int x, int y) {
        board.placed = item;
        board.layer = layer;
        board.selectedX = x;
        board.selectedY = y;
    }

    /** The user's menu while a craft pass holds the menu, and the entry index the cycles run. */
    private Vector userEntries;
    private int userIndex;
    private boolean crafting;
    private int craftIndex;

    /**
     * The craft cycles' material menu, put in the menu without showing it: the bag's materials,
     * each marking itself for the next grid. A cycle runs the entry at the index its toggle set;
     * the user's menu is kept for close().
     */
    void openMenu() {
        Menu menu = GameClient.menu;
        // Only the first call of a craft pass saves the user's menu; a later call would save the
        // craft menu instead.
        if (!crafting) {
            crafting = true;
            userEntries = menu.entries;
            userIndex = menu.selectedIndex;
            // With the menu closed the user's cursor becomes the craft index; while it is open the
            // earlier index is kept.
            if (!menu.opened) {
                craftIndex = menu.selectedIndex;
            }
        }
        Vector entries = new Vector();
        for (int i = 0; i < GameState.bag.entries.size(); i++) {
            final IndexedEntry entry = (IndexedEntry) GameState.bag.entries.elementAt(i);
            ItemDef def = GameUtil.getItemDef(entry.templateId);
            // Each entry only marks; nothing is sent until close().
            entries.addElement(new StatusIconOverlay(GameState.bag, def.name + " x" + entry.count, mark(entry), entry, def));
        }
        menu.entries = entries;
        menu.selectedIndex = craftIndex;
    }

    /** Marks a bag entry as a material of the next grid. */
    static Action mark(final IndexedEntry entry) {
        return new Action() {
            public void execute() {
                // A second mark of the same entry is ignored, so the grid holds each entry once.
                if (!GameState.bag.selectedEntries.contains(entry)) {
                    GameState.bag.selectedEntries.addElement(entry);
                }
            }
        };
    }

    /** Gives the user's menu back and sends the marked materials as one upgrade grid. */
    void close() {
        Menu menu = GameClient.menu;
        // Restores the menu only if openMenu saved it; a close without a pass leaves the entries
        // as they are.
        if (crafting) {
            crafting = false;
            menu.entries = userEntries;
            menu.selectedIndex = userIndex;
        }
        // showing follows opened, so a menu the user had closed stays hidden.
        menu.showing = menu.opened;
        if (Inventory.hasMaterial(null)) {
            Inventory.combine(null);
        }
    }

    /**
     * The player's panel: its tab (0 the bag, 1 pets and mounts, 2 outfits, 3 options), the tab's
     * items, and the entries it showed last (the bag's answer shows them again); 4 the forging screen.
     */
    int tab;
    Inventory forge;
    Vector items = new Vector();
    Vector shown;
    /** The options tab's pages: the page shown, the last one, the cursor in it, its count and size. */
    int page;
    int lastPage;
    int cursor;
    int itemCount;
    int pageSize = 35;

    /** The panel's main menu: its tabs. */
    void showMain() {
        // The position in this array is the tab number refresh gets: Túi 0 up to Lò rèn 4.
        String[] tabs = { "Túi", "Thú cưỡi", "Thời trang", "Tùy chọn", "Lò rèn" };
        Vector entries = new Vector();
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local because the anonymous Action needs a fixed value per entry.
            final int t = i;
            entries.addElement(new MenuEntry(tabs[i], new Action() {
                public void execute() {
                    // Every tab opens on its first page.
                    page = 0;
                    // The forge keeps its picked outfit, slots and wait until the next login's game screen.
                    if (forge == null || forge.grid != GameClient.gameScreen) {
                        forge = new Inventory();
                        // Inventory.selectedItem is static, so a new forge clears it too.
                        Inventory.selectedItem = null;
                        slots = new Character[3];
                        candidates = new Vector();
                        // A copy of the inventory list at this moment; later inventory changes do
                        // not reach candidates.
                        for (int j = 0; j < GuildMember.items.size(); j++) {
                            candidates.addElement(GuildMember.items.elementAt(j));
                        }
                    }
                    refresh(t);
                }
            }));
        }
        entries.addElement(new MenuEntry("Vật phẩm", new Action() {
            public void execute() {
                openGrid(0);
            }
        }));
        entries.addElement(new MenuEntry("Luyện", new TrainCommand(new BattleFlags())));
        entries.addElement(new MenuEntry("Nói chuyện", new InteractTask(this)));
        entries.addElement(new MenuEntry("Ô kỹ năng", new Action() {
            public void execute() {
                showSlots();
            }
        }));
        entries.addElement(new MenuEntry("Hồi máu", new HealAction(this)));
        entries.addElement(new MenuEntry("Hồi sinh", new Action() {
            public void execute() {
                GameClient.showConfirm("Hồi sinh?", new ReviveAction(EnhanceSession.this), new ClearWindowTask(null));
            }
        }));
        // The pending request's entry shows only while the player waits.
        if (pendingEntry != null && GameClient.gameScreen.player.waiting) {
            entries.addElement(pendingEntry);
        }
        show(entries);
    }

    void show(Vector entries) {
        // The Vector itself is kept, so reload can tell by identity whether the menu still shows
        // it.
        shown = entries;
        GameClient.menu.show(entries, 0);
    }

    /** Shows a tab: each item opens its actions. */
    void refresh(int tab) {
        // Set first: itemMenu reads tab to choose the bag's or the outfits' actions.
        this.tab = tab;
        Vector entries = new Vector();
        if (tab == 0) {
            // The bag's own Vector, not a copy; itemMenu and the actions index into it.
            items = GameState.bag.entries;
            for (int i = 0; i < items.size(); i++) {
                IndexedEntry entry = (IndexedEntry) items.elementAt(i);
                ItemDef def = GameUtil.getItemDef(entry.templateId);
                entries.addElement(new ItemMenuEntry(this, def.name, itemMenu(i), def.icon, String.valueOf(entry.count)));
            }
        } else if (tab == 1) {
            items = PetData.all;
            for (int i = 0; i < items.size(); i++) {
                PetData pet = (PetData) items.elementAt(i);
                Vector actions = new Vector();
                actions.addElement(new MenuEntry("Cưỡi", new MountAction(this, pet)));
                actions.addElement(new MenuEntry("Thông tin", new ItemLabelTask(this, pet, i)));
                entries.addElement(new MenuEntry(pet.name, submenu(actions)));
            }
            entries.addElement(new MenuEntry("Làm mới", new RefreshAction4(this)));
            entries.addElement(new MenuEntry("Đóng", new NoOpAction22(this)));
        } else if (tab == 2) {
            items = GuildMember.items;
            entries.addElement(new MenuEntry("Bỏ vào rương", new StoreOutfitPromptAction(this)));
            entries.addElement(new MenuEntry("Lấy ra khỏi rương", new Action() {
                public void execute() {
                    GameClient.showConfirm("Lấy trang bị ra khỏi rương?", new PacketTwoAction(GameClient.gameScreen), new CloseAction3(null));
                }
            }));
            for (int i = 0; i < items.size(); i++) {
                Character item = (Character) items.elementAt(i);
                // index is reset to the list position each time the tab is built.
                item.index = i;
                entries.addElement(new HighlightedCell(this, GameUtil.getItemDef(item.templateId).name, itemMenu(i), item));
            }
        } else if (tab == 4) {
            items = GameState.bag.entries;
            // Inventory.entries shares the same bag Vector.
            Inventory.entries = items;
            entries.addElement(new MenuEntry("Rèn", new EquipAction(forge)));
            entries.addElement(new MenuEntry("Ép", new UseMaterialAction(forge)));
            for (int i = 0; i < GuildMember.items.size(); i++) {
                final Character item = (Character) GuildMember.items.elementAt(i);
                entries.addElement(new MenuEntry(GameUtil.getItemDef(item.templateId).name, new Action() {
                    public void execute() {
                        Inventory.selectedItem = item;
                        // The target's level, colour and kind go into statics, shared by every
                        // panel.
                        targetLevel = item.level;
                        targetColor = item.color;
                        targetKind = GameUtil.getItemDef(item.templateId).kind;
                    }
                }));
            }
            for (int i = 0; i < slots.length; i++) {
                // Slot rows have no action; they only show what each slot holds.
                entries.addElement(new MenuEntry("Ô ép " + (i + 1) + ": " + (slots[i] == null ? "Trống" : GameUtil.getItemDef(slots[i].templateId).name), null));
            }
            for (int i = 0; i < candidates.size(); i++) {
                Character item = (Character) candidates.elementAt(i);
                entries.addElement(new MenuEntry("Đồ ép: " + GameUtil.getItemDef(item.templateId).name, new EquipSlotTask(this, item)));
            }
            for (int i = 0; i < items.size(); i++) {
                IndexedEntry entry = (IndexedEntry) items.elementAt(i);
                final Vector actions = new Vector();
                actions.addElement(new MenuEntry("Sử dụng", new UseItemCommand(this, entry)));
                actions.addElement(new MenuEntry("Bán", new SellItemCommand(this, entry, i)));
                actions.addElement(new MenuEntry("Đóng", new NoOpAction2(forge)));
                final int at = i;
                // The bag popup ("Bỏ vào", "Thông tin" online) of the item at the cursor, then its other actions.
                entries.addElement(new MenuEntry(GameUtil.getItemDef(entry.templateId).name, new Action() {
                    public void execute() {
                        forge.cursor = at;
                        forge.mode = 1;
                        new BagMenuAction(forge).execute();
                        for (int j = 0; j < actions.size(); j++) {
                            GameClient.menu.entries.addElement(actions.elementAt(j));
                        }
                    }
                }));
            }
            entries.addElement(new MenuEntry("Làm mới", new ReloadAction(this)));
        } else {
            // Any tab other than 0, 1, 2 and 4 is the options tab.
            layoutGrid(126, 90, 7, 0, 18, 18);
            // loadPage replaces items with the page's option lines before the entries are built.
            loadPage();
            for (int i = 0; i < items.size(); i++) {
                final int at = i;
                ReportEntry line = (ReportEntry) items.elementAt(i);
                entries.addElement(new MenuEntry(line.getText(false) + line.getValue() + (line.isPercent() ? "%" : ""), new Action() {
                    public void execute() {
                        cursor = at;
                        new OptionMenu(EnhanceSession.this).execute();
                    }
                }));
            }
        }
        show(entries);
    }

    /** The actions of the tab's item at i: the bag's by its entry, the outfits' by the item. */
    Action itemMenu(final int i) {
        Vector actions = new Vector();
        if (tab == 0) {
            IndexedEntry entry = (IndexedEntry) items.elementAt(i);
            // The bag's Character at the same index as the entry; bag.items and bag.entries must
            // line up.
            Character item = itemAt(i);
            item.index = i;
            actions.addElement(new MenuEntry("Sử dụng", new UseItemAction2(this, entry)));
            actions.addElement(new MenuEntry("Trang bị", new ItemEquipTask(this, item)));
            // Moves to the next cell, wrapping: with 5 items, cell 4 moves to 0.
            actions.addElement(new MenuEntry("Di chuyển", new MoveItemAction(this, i, (i + 1) % items.size())));
            actions.addElement(new MenuEntry("Vứt", new DropAction(this, entry)));
            actions.addElement(new MenuEntry("Bán", new SellAction(this, entry, i)));
            actions.addElement(new MenuEntry("Mua thêm", pick(i)));
            if (GameUtil.getItemDef(item.templateId).kind == ItemBox.KIND) {
                actions.addElement(new MenuEntry("Mở hết", new OpenAllAction(new ItemBox(item))));
            }
        } else {
            Character item = (Character) items.elementAt(i);
            actions.addElement(new MenuEntry("Sử dụng", new ItemUseTask(this, item)));
            actions.addElement(new MenuEntry("Trang bị", new ItemEquipTask(this, item)));
            actions.addElement(new MenuEntry("Di chuyển", new ItemActionTask(this, item)));
            actions.addElement(new MenuEntry("Vứt", new ItemDropTask(this, item)));
        }
        return submenu(actions);
    }

    /**
     * The panel's shop: index is the bag cell picked, pending a pick not yet taken, selected the bag
     * items picked to buy more of (BuyItemAction2 opens the quantity for one).
     */
    int index;
    boolean pending;
    Vector selected = new Vector();

    /** A tab's answer is awaited: the panel takes no pick meanwhile. */
    static boolean isBusy(EnhanceSession board) {
        // Compared by identity with the game screen's asker.
        return GameClient.gameScreen.tabAsker == board;
    }

    /** Picks the bag cell i to buy more of it. */
    Action pick(final int i) {
        return new Action() {
            public void execute() {
                // Set before BuyItemAction2 runs, so it sees this pick.
                index = i;
                pending = true;
                new BuyItemAction2(EnhanceSession.this).execute();
            }
        };
    }

    Action submenu(final Vector actions) {
        return new Action() {
            public void execute() {
                show(actions);
            }
        };
    }

    /** The bag's item at a cell. */
    static Character itemAt(int index) {
        // Indexes bag.items, not bag.entries; an index past its end throws
        // ArrayIndexOutOfBoundsException.
        return (Character) GameState.bag.items.elementAt(index);
    }

    /** Moves an item to the cell at (x, y) of the grid. */
    static void moveTo(EnhanceSession board, Character item, int x, int y) {
        // Placed locally before the server is told, so the grid shows the move at once.
        placeTile(board, item, board.layer, x, y);
        PacketSender.getInstance().sendItemAction(item.id, 11, x, y);
    }

    /** Opens the guild screen (ShowGuildAction). */
    static void openGuild(EnhanceSession owner) {
        // The screen stays with its rows (a kicked row stays off) until closed or the server sends the guild again.
        if (GuildSession.current == null || ItemSlotList.getPanel(GuildSession.current.list) == null) {
            GuildSession.current = new GuildSession();
        }
        GuildSession.current.refresh();
    }

    /** Shows the tab again where the panel's entries are still the menu's on the game screen. */
    static void reload(EnhanceSession board) {
        // An identity check: any menu shown since, even one with equal entries, is left alone.
        if (board.shown != null && GameClient.menu.entries == board.shown
                && GameClient.currentScreen == GameClient.gameScreen) {
            if (board.tab == 4) {
                new RefreshAction3(board.forge).execute();
            } else {
                board.refresh(board.tab);
            }
        }
        // The bag's answer frees a waiting forge wherever the panel is.
        if (board.forge != null && board.forge.isBusy) {
            new RefreshAction3(board.forge).execute();
        }
    }

    /** A tip over the cell at (x, y). */
    static void showTip(EnhanceSession board, String text, int x, int y) {
        board.selectedX = x;
        board.selectedY = y;
        GameClient.showMessage(text);
    }

    void layoutGrid(int width, int height, int columns, int count, int cellWidth, int cellHeight) {
        this.columns = columns;
        itemCount = count;
        // Only whole cells count: 126/18 = 7 by 90/18 = 5 gives 35 a page.
        pageSize = (width / cellWidth) * (height / cellHeight);
    }

    /** The options page shown: every option line of the inventory's items, pageSize a page. */
    void loadPage() {
        Vector all = new Vector();
        for (int i = 0; i < GuildMember.items.size(); i++) {
            Vector options = ((Character) GuildMember.items.elementAt(i)).options;
            for (int j = 0; j < options.size(); j++) {
                all.addElement(options.elementAt(j));
            }
        }
        // Last page index: 70 lines at 35 a page gives 1, 71 gives 2, none gives 0.
        lastPage = Math.max(0, (all.size() - 1) / pageSize);
        items = new Vector();
        // A page past the last gives an empty list.
        for (int i = page * pageSize; i < all.size() && items.size() < pageSize; i++) {
            items.addElement(all.elementAt(i));
        }
        itemCount = items.size();
    }

    /** Shows the options page again. */
    void refreshCommands() {
        refresh(3);
    }

    /** Sends the option at the cursor of the page. */
    void confirmSelection() {
        // Sends the page and the cursor within it, not an index into all the lines.
        PacketSender.getInstance().selectOption(page, cursor);
    }

    /**
     * The services' item grid (tab 5): the tab ids asked for, tabIds[currentTab] being the one
     * shown, and the selected cell.
     */
    static int[] tabIds = { 6, 21, 22 };
    static int currentTab;
    int selectedIndex;

    /** Asks the server for a tab of the grid; its answer opens the grid (showGrid). */
    void openGrid(int tab) {
        // currentTab is set before asking, so it holds the tab of the answer that comes back.
        currentTab = tab;
        GameClient.gameScreen.openTab(tabIds[tab], this);
    }

    /** The tab's answer: its items, each opening the grid's commands for it. */
    void showGrid() {
        GameClient.gameScreen.takeAnswer(this);
        // Tab 5 makes refresh() call showGrid rather than refresh(int).
        tab = 5;
        items = GameClient.gameScreen.itemList;
        Vector entries = new Vector();
        for (int i = 0; i < items.size(); i++) {
            final int at = i;
            ItemDef def = (ItemDef) items.elementAt(i);
            Action pick = new Action() {
                public void execute() {
                    selectedIndex = at;
                    // Reads items when picked, not when built, so it follows items if that changes
                    // first.
                    GameClient.gameScreen.player.trainGem = bagItem(((ItemDef) items.elementAt(at)).templateId);
                    character = GameClient.gameScreen.player.trainGem;
                    // When the bag holds the template this writes onto the bag's own Character.
                    character.info = ((ItemDef) items.elementAt(at)).description;
                    // A duration of 0 or less means no time limit.
                    character.timedEffect = ((ItemDef) items.elementAt(at)).duration > 0 ? (ItemDef) items.elementAt(at) : null;
                    show(gridCommands());
                }
            };
            // A skill is a list entry (its icon and title), another item a cell.
            entries.addElement(def.kind == 6 ? new ItemListEntry().of(def.templateId, def.kind, "", "", pick) : new ItemSlot2(this, def.name, pick, i));
        }
        for (int i = 0; i < GameState.bag.entries.size(); i++) {
            IndexedEntry entry = (IndexedEntry) GameState.bag.entries.elementAt(i);
            entries.addElement(new ItemSprite().of(entry.templateId, 0, "+ ", " x" + entry.count, new AddItemAction(this, false, entry)));
        }
        for (int i = 0; i < GameState.bag.selectedEntries.size(); i++) {
            IndexedEntry entry = (IndexedEntry) GameState.bag.selectedEntries.elementAt(i);
            // One unit, with the bag's entry of its kind still there: RemoveItemAction2 gives it back the same way.
            Action back = entry.count == 1 && IndexedEntry.findByTemplateId(entry.templateId) != null ? (Action) new RemoveItemAction2(this, entry) : new AddItemAction(this, true, entry);
            entries.addElement(new MenuEntry("- " + GameUtil.getItemDef(entry.templateId).name + " x" + entry.count, back));
        }
        entries.addElement(new MenuEntry("Sắp xếp", new SortItemsCommand(this)));
        entries.addElement(new MenuEntry("Bỏ hết", new ResetInventoryAction(this, new byte[GameState.bag.items.size()][6])));
        entries.addElement(new MenuEntry("Tải lại", new RefreshTask(this)));
        entries.addElement(new MenuEntry("Gửi yêu cầu", new ConfirmTask(this)));
        entries.addElement(new MenuEntry("Đóng", new CloseShopAction(this)));
        show(entries);
    }

    Vector gridCommands() {
        Vector actions = new Vector();
        actions.addElement(new MenuEntry("Sử dụng", new UseSelectedCommand(this)));
        actions.addElement(new MenuEntry("Mua", new BuyConfirmAction(this)));
        if (GameClient.gameScreen.target != null) {
            actions.addElement(new MenuEntry("Dùng lên mục tiêu", new ItemUseCommand(this, GameClient.gameScreen.target, selectedIndex)));
        }
        actions.addElement(new MenuEntry("Bán", new SellSelectedCommand(this)));
        actions.addElement(new MenuEntry("Di chuyển", new MoveSelectedCommand(this)));
        actions.addElement(new MenuEntry("Vứt", new DropSelectedCommand(this)));
        actions.addElement(new MenuEntry("Luyện", new TrainAction(this)));
        actions.addElement(new MenuEntry("Học", new SkillLearnCommand(this, items)));
        actions.addElement(new MenuEntry("Thông tin", new ItemSlotTask(this, GameClient.gameScreen.player.trainGem, selectedIndex)));
        // count is 0 only for a template the bag lacks, which picks the info text over the status.
        actions.addElement(new MenuEntry("Mô tả", character.count > 0 ? (Action) new StatusRefreshTask(this) : new InfoTextTask(this)));
        actions.addElement(new MenuEntry("Thời hạn", new TimerTextTask(this)));
        ListMenu list = new ListMenu(this);
        actions.addElement(new MenuEntry("Áp dụng", new UpdateTask(list)));
        actions.addElement(new MenuEntry("Bỏ khỏi danh sách", new RemoveItemTask(list)));
        actions.addElement(new MenuEntry("Làm mới", new UpdateAction(this)));
        actions.addElement(new MenuEntry("Quay lại", new GridRefreshAction(this)));
        // Kept so paint can tell by identity that these commands are the menu shown.
        commands = actions;
        return actions;
    }

    /** The bag's item of a template, placed as the training gem (count 0 when the bag has none). */
    static Character bagItem(short templateId) {
        for (int i = 0; i < GameState.bag.items.size(); i++) {
            Character item = (Character) GameState.bag.items.elementAt(i);
            if (item.templateId == templateId) {
                return item;
            }
        }
        // A new Character with only the template set, count 0, not added to the bag.
        Character none = new Character();
        none.templateId = templateId;
        return none;
    }

    /** Gives a picked material's units back to the bag's entry of its kind, and drops the pick. */
    static void returnItem(EnhanceSession grid, IndexedEntry picked) {
        // The pick is removed first; its units join the first bag entry of its template, or the
        // pick itself joins the bag.
        GameState.bag.selectedEntries.removeElement(picked);
        for (int i = 0; i < GameState.bag.entries.size(); i++) {
            IndexedEntry entry = (IndexedEntry) GameState.bag.entries.elementAt(i);
            if (entry.templateId == picked.templateId) {
                // Picked 3 onto a bag entry of 5 gives 8.
                entry.count += picked.count;
                return;
            }
        }
        GameState.bag.entries.addElement(picked);
    }

    /** Shows the tab shown last again. */
    void refresh() {
        if (tab == 5) {
            showGrid();
        } else {
            refresh(tab);
        }
    }

    /** The grid's selected item. */
    ItemDef selected() {
        // A selectedIndex past the end of items throws ArrayIndexOutOfBoundsException.
        return (ItemDef) items.elementAt(selectedIndex);
    }

    static void useSelected(EnhanceSession grid) {
        PacketSender.getInstance().useItem(grid.selected().templateId);
    }

    static void sellSelected(EnhanceSession grid) {
        PacketSender.getInstance().sellInventoryItem(grid.selected().templateId);
    }

    /** Moves the selected item to the next cell. */
    static void moveSelected(EnhanceSession grid) {
        // Next cell, wrapping, in 18-px steps: with 7 columns, cell 9 is at (36, 18).
        int to = (grid.selectedIndex + 1) % grid.items.size();
        PacketSender.getInstance().sendItemAction(grid.selected().templateId, 11, to % grid.columns * 18, to / grid.columns * 18);
    }

    static void dropSelected(EnhanceSession grid) {
        PacketSender.getInstance().dropItem(grid.selected().templateId, (byte) 0);
        // Removed locally without waiting; selectedIndex stays, and paint skips drawing once it is
        // past the end.
        grid.items.removeElementAt(grid.selectedIndex);
        grid.showGrid();
    }

    /** Orders the grid's items by template id and shows them again. */
    void sortItems() {
        // Insertion sort: stable, so items with the same template id keep their order.
        for (int i = 1; i < items.size(); i++) {
            for (int j = i; j > 0 && ((ItemDef) items.elementAt(j - 1)).templateId > ((ItemDef) items.elementAt(j)).templateId; j--) {
                Object item = items.elementAt(j);
                items.setElementAt(items.elementAt(j - 1), j);
                items.setElementAt(item, j - 1);
            }
        }
        showGrid();
    }

    void closeGrid() {
        GameClient.closeAll();
    }

    /** Shows the grid's menu, or hides it. */
    static void toggleMenu(EnhanceSession grid) {
        GameClient.menu.showing = !GameClient.menu.showing;
    }

    /** The grid's item picked last, as the bag holds it: its info and its time limit. */
    static Character character = new Character();
    /** The main menu's entry while a request of the grid waits (ConfirmTask). */
    MenuEntry pendingEntry;

    /** Asks the server for the grid's request, and stops asking. */
    static void sendRequest(int id) {
        // waiting is set before the request goes out; showMain shows pendingEntry only while it is
        // true.
        GameClient.gameScreen.player.waiting = true;
        PacketSender.getInstance().sendQueue(id, 1);
    }

    static void cancelRequest(int id) {
        PacketSender.getInstance().sendQueue(id, 0);
    }

    void heal() {
        PacketSender.getInstance().heal();
    }

    void revive() {
        PacketSender.getInstance().revive();
    }

    /** The levels set in the skill slots. */
    SlotConfig slotConfig = new SlotConfig();

    /**
     * The skill bar's page (Notifier.currentPage): each slot opens the skills of the grid's last
     * answer (put one in the slot, kept in the record store), its levels, and its use.
     */
    void showSlots() {
        // Captured, so the page button flips from the page shown rather than from
        // Notifier.currentPage at the time of the click.
        final int page = Notifier.currentPage;
        Vector entries = new Vector();
        Vector skills = GameClient.gameScreen.itemList;
        for (int row = 0; row < ItemDefs.slots[page].length; row++) {
            ItemDefs slot = ItemDefs.slots[page][row];
            Vector actions = new Vector();
            for (int col = 0; col < skills.size(); col++) {
                actions.addElement(new MenuEntry(((ItemDef) skills.elementAt(col)).name, new SelectSlotAction(this, row, col, true)));
            }
            // Levels 1 to 3 for each slot; page == 1 goes to SlotSetAction as its flag.
            for (int level = 1; level <= 3; level++) {
                actions.addElement(new MenuEntry("Cấp " + level, new SlotSetAction(slotConfig, page == 1, row, level)));
            }
            if (slot.typeId != 0) {
                actions.addElement(new MenuEntry("Dùng", new SendOptionPacketAction(this, slot, slot.value)));
            }
            ItemDef def = GameUtil.getItemDef(slot.typeId);
            // A type id of 0 or an unknown template shows as empty.
            String name = slot.typeId == 0 || def == null ? "Trống" : def.name + " cấp " + slot.value;
            entries.addElement(new MenuEntry("Ô " + (row + 1) + ": " + name, submenu(actions)));
        }
        // The label names the other page: page 0 reads "Trang 2", page 1 reads "Trang 1".
        entries.addElement(new MenuEntry("Trang " + (2 - page), new Action() {
            public void execute() {
                Notifier.currentPage = 1 - page;
                showSlots();
            }
        }));
        entries.addElement(new MenuEntry("Quay lại", new ClearAndCloseAction(this)));
        show(entries);
    }

    /** The grid as a list of its commands' menu (ListMenu): its items, the selected one, its count, and showing it again. */
    static Vector getItems(EnhanceSession grid) {
        return grid.items;
    }

    static int getSelectedIndex(EnhanceSession grid) {
        return grid.selectedIndex;
    }

    static void setSelectedIndex(EnhanceSession grid, int index) {
        grid.selectedIndex = index;
    }

    void updateView() {
        itemCount = items.size();
    }

    static void notifyChanged(EnhanceSession grid) {
        grid.showGrid();
    }

    /** The forge's "ép" slots (slot 2 for an item of the target's kind), the items offered for them, and the target's level, colour and kind. */
    Character[] slots = new Character[3];
    Vector candidates = new Vector();
    static int targetLevel;
    static int targetColor;
    static int targetKind;

    static Character[] getSlots(EnhanceSession board) {
        return board.slots;
    }

    /**
     * The grid's drawing: its cells' size and scale, the rows scrolled off (offsetY), the equipped
     * items beside the bag, the item label's size and scroll, and the selected item's commands.
     */
    int cellWidth = 18;
    int cellHeight = 18;
    int drawScale = 1;
    static int offsetY;
    Vector equipped = new Vector();
    int width;
    int itemWidth;
    int itemHeight = 20;
    int scrollOffset;
    boolean scrollPaused;
    Vector commands;
    private Graphics graphics;

    /** While the selected item's commands show: its cell at the top right, and its label scrolling at the bottom. */
    void paint(Graphics g) {
        // Draws only while the menu shows the commands from gridCommands and the selection is in
        // range.
        if (GameClient.menu.entries != commands || selectedIndex >= items.size()) {
            return;
        }
        // Stored for drawCharacter, drawObject and frame, which take no Graphics of their own.
        graphics = g;
        equipped = GuildMember.items;
        width = itemWidth = GameClient.screenWidth;
        // The grid is right-aligned: on a 240-px screen with 7 columns, left is 240 - 8 - 126 =
        // 106.
        int left = width - 8 - columns * cellWidth;
        // Each translate is undone below, so the label is drawn in screen coordinates.
        g.translate(left, 8);
        new SlotClickAction(this, selectedIndex).execute();
        new InventoryClickAction(this).execute();
        g.translate(-left, -8);
        g.setColor(0x000000);
        g.fillRect(0, GameClient.screenHeight - 40, width, itemHeight);
        new ScrollingItemLabel(this, "", null, selected().templateId, selectedIndex).paint(g, width / 2, GameClient.screenHeight - 30);
        // The clip is reset to the whole screen after drawing.
        g.setClip(0, 0, width, GameClient.screenHeight);
    }

    /** Draws an item in the cell at (x, y): a frame, then its icon. */
    static void drawCharacter(EnhanceSession grid, Character item, int scale, int x, int y) {
        grid.frame(x, y, scale);
        // The icon is centred in the scaled cell: at scale 2 an 18-px cell puts it 18 px in from x
        // and y.
        item.paint(grid.graphics, x + grid.cellWidth * scale / 2, y + grid.cellHeight * scale / 2);
    }

    void drawObject(ItemDef def, int x, int y) {
        frame(x, y, drawScale);
        GameUtil.drawImage(graphics, GameUtil.findSprite(def.icon).image, x + cellWidth / 2, y + cellHeight / 2);
    }

    void drawEntry(short templateId, int x, int y) {
        drawObject(GameUtil.getItemDef(templateId), x, y);
    }

    private void frame(int x, int y, int scale) {
        graphics.setColor(0xffd040);
        // The -1 keeps the outline inside the cell: at scale 1 a 17 by 17 rectangle covers 18 px.
        graphics.drawRect(x, y, cellWidth * scale - 1, cellHeight * scale - 1);
    }

    public static EnhanceSession getInstance() {
        // Created on the first call and kept for the run.
        if (instance == null) {
            instance = new EnhanceSession();
        }
        return instance;
    }
}
