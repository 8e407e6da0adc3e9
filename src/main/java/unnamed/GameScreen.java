package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The game screen: the logged-in player, the map, money and items as the server gave them. The
 * left soft key opens the game menu, 0 the tool menu (MenuBuilder).
 */
public final class GameScreen extends Screen {
    /** The map the player returns to: the one the server last placed the player on. */
    public int savedMapId = PlayerStatus.mapId;
    /** The shop's items (ItemDef) of the open tab. */
    public Vector itemList = new Vector();
    /** The map's people and monsters (Actor), nearest first as the server lists them, and the target. */
    public Vector actors = new Vector();
    public Actor target;
    /** The target when it is not a person (kind 0). */
    public Actor targetMob;
    /** Asked by CastleMoveTask; every frame repaints the screen anyway. */
    boolean needsRepaint;

    GameScreen(GameState2 player) {
        this.player = player;
        leftCommand = new MenuEntry("Menu", new Action() {
            public void execute() {
                openMenu();
            }
        });
    }

    void openMenu() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Về màn hình đăng nhập", new ReturnToMenuAction(EnhanceSession.getInstance())));
        entries.addElement(new MenuEntry("Đăng xuất", new LogoutTask(new BattleFlags())));
        entries.addElement(new MenuEntry("Kết nối", new ConnectionMenuAction(this,
                new MenuEntry("Ngắt kết nối", new LogoutAction(ClientSession.current)))));
        entries.addElement(new MenuEntry("Hành trang", new ShowMainMenuAction(EnhanceSession.getInstance())));
        entries.addElement(new MenuEntry("Cửa hàng", new Action() {
            public void execute() {
                Shop.open();
            }
        }));
        entries.addElement(new MenuEntry("Ngân hàng", new Action() {
            public void execute() {
                QuantityScreen.open(QuantityScreen.BANK);
            }
        }));
        entries.addElement(new MenuEntry("Đấu giá", new Action() {
            public void execute() {
                QuantityScreen.open(QuantityScreen.AUCTION);
            }
        }));
        // The tab menus are rebuilt on every open, with fresh flags, so the full-screen entry
        // names the mode now in force.
        buildTabs(new BattleFlags());
        entries.addElement(new MenuEntry("Dịch vụ", new SelectTabOneAction()));
        entries.addElement(new MenuEntry("Bang hội", new SelectTabTwoAction()));
        entries.addElement(new MenuEntry("Khác", new SelectTabThreeAction()));
        GameClient.menu.show(entries, 0);
    }

    /** The skills a server dialog set (SendSkillListAction). */
    short[] skills = new short[0];

    /** Fills the game menu's three tab menus with the actions handed these flags. */
    void buildTabs(BattleFlags flags) {
        Vector services = new Vector();
        services.addElement(new MenuEntry("Sửa đồ", new EquipMenuAction(flags)));
        services.addElement(new MenuEntry("Về bản đồ", new ReturnToMapTask(flags)));
        services.addElement(new MenuEntry("Về thành", new CastleMoveTask(flags)));
        services.addElement(new MenuEntry("Làm mới", new RefreshAction6(flags)));
        services.addElement(new MenuEntry("Tab 1", new TabAction(flags)));
        services.addElement(new MenuEntry("Gửi cờ", new SendFlagTask(flags)));
        services.addElement(new MenuEntry("Báo mục tiêu", new SendPacketTask(flags)));
        services.addElement(new MenuEntry("Đặt ô", new SetTileTask(flags, 1, 1)));
        Menu slots = new Menu();
        // Each of the 3 slots adds four entries in this order: use, up, down, name.
        for (int i = 0; i < 3; i++) {
            // name and send are new final copies on each pass, so each name entry prompts with its
            // own label and sends for its own slot.
            final MenuEntry name = new MenuEntry("Ô " + (i + 1) + ": đặt tên", null);
            final SendSlotAction send = new SendSlotAction(flags, i, (byte) 0);
            name.action = new Action() {
                public void execute() {
                    GameClient.inputDialog.open(name.label, send, 0, 20, true);
                }
            };
            slots.entries.addElement(new MenuEntry("Ô " + (i + 1) + ": dùng", new UseItemAction(flags, i)));
            slots.entries.addElement(new MenuEntry("Ô " + (i + 1) + ": lên", new DropItemAction(flags, i)));
            slots.entries.addElement(new MenuEntry("Ô " + (i + 1) + ": xuống", new UnequipItemAction(flags, i)));
            slots.entries.addElement(name);
        }
        services.addElement(new MenuEntry("Ô nhanh", new SelectTargetAction(slots)));
        // Replaces the shared static menus' entries; entries from the last open are dropped.
        BattleFlags.firstMenu.entries = services;
        Vector guild = new Vector();
        guild.addElement(new MenuEntry("Bang hội", new ShowGuildAction(EnhanceSession.getInstance())));
        BattleFlags.secondMenu.entries = guild;
        Vector others = new Vector();
        others.addElement(new MenuEntry("Tin nhắn", new Action() {
            public void execute() {
                GameClient.inputDialog.open("Tin nhắn", new SendMessageCommand(GameScreen.this), 0, 100, true);
            }
        }));
        others.addElement(GameClient.fullScreen ? new MenuEntry("Tắt toàn màn hình", new ToggleOffAction(this))
                : new MenuEntry("Toàn màn hình", new ToggleOnAction(this)));
        others.addElement(new MenuEntry("Tiếp tục", new ResumeAction(new Notifier())));
        BattleFlags.thirdMenu.entries = others;
    }

    void setSkills(short[] skills) {
        this.skills = skills;
        StringBuffer text = new StringBuffer("Kỹ năng:");
        // Skills {3, 7} give "Kỹ năng: 3 7". An empty array leaves "Kỹ năng:".
        for (int i = 0; i < skills.length; i++) {
            text.append(' ').append(skills[i]);
        }
        GameClient.infoText = text.toString();
    }

    /** Answers a slot's prompt: the slot, its value and the typed text (TEXT_COMMAND). */
    void sendSlot(int slot, byte value, String text) {
        PacketSender.getInstance().sendCommand(slot, value, text, 0);
    }

    /** Asks the server for one of the panel's tabs (6: the material shop). */
    void openTab(int tab) {
        PacketSender.getInstance().sendRequest(tab);
    }

    /** The screen whose tab request awaits the answer: the answer opens that screen only. */
    Object tabAsker;

    /** Asks for a tab on behalf of asker, whose screen the answer opens. */
    void openTab(int tab, Object asker) {
        // A newer request replaces the asker. The earlier asker's takeAnswer then returns false.
        tabAsker = asker;
        openTab(tab);
    }

    /** Whether the awaited answer is asker's; if so it is taken, and no one else awaits one. */
    boolean takeAnswer(Object asker) {
        // A null asker never matches, even when no answer is awaited.
        if (asker == null || tabAsker != asker) {
            return false;
        }
        tabAsker = null;
        return true;
    }

    /** Where the effects stand an actor of the list (row -1 the player): at the right end of its line, the player's HP line. */
    void place(Actor actor, int row) {
        actor.posX = GameClient.screenWidth - 40;
        actor.posY = (BattleFlags.overlayFont == null ? 40 : 100) + (row < 0 ? 3 : 10 + row) * 18 + 14;
        actor.groundY = actor.posY;
    }

    /** Ticks the live battle effects and the floating texts, and drops each effect that has ended. */
    public void update() {
        // Each entry must be a GameObject or an Actor; anything else throws ClassCastException. An
        // effect is removed in the same update it ends, so the following paint no longer draws it.
        Object[] live = EffectList.live();
        for (int i = 0; i < live.length; i++) {
            boolean finished;
            if (live[i] instanceof GameObject) {
                GameObject effect = (GameObject) live[i];
                effect.update();
                finished = effect.finished;
            } else {
                Actor effect = (Actor) live[i];
                effect.update();
                finished = effect.finished;
            }
            if (finished) {
                EffectList.effects.removeElement(live[i]);
            }
        }
        GameClient.display.tick();
    }

    /** Targets the actor after the current one, wrapping to the first. */
    public void nextTarget(boolean auto) {
        Vector list = actors;
        // indexOf gives -1 for a null or vanished target, so the search starts again at the first
        // actor. An empty list clears the target.
        int next = list.indexOf(target) + 1;
        setTarget(list.isEmpty() ? null : (Actor) list.elementAt(next % list.size()));
    }

    void setTarget(Actor actor) {
        target = actor;
        // Only a non-person target (kind not 0) is kept as targetMob.
        targetMob = actor != null && actor.kind != 0 ? actor : null;
    }

    /** Attacks the current target. */
    public void attackTarget(boolean auto) {
        if (target != null) {
            PacketSender.getInstance().attack(target.id);
        }
    }

    /** Counts the inventory again by item template. */
    public void refresh() {
        int size = 0;
        for (int i = 0; i < GuildMember.items.size(); i++) {
            // The size must reach every bag template and every known template, with at least 20.
            // Bag ids up to 25 and templates up to 30 give 31.
            size = Math.max(size, ((Character) GuildMember.items.elementAt(i)).templateId + 1);
        }
        // Every template has a count, so a bag item's template is a valid index (BuyItemAction2).
        for (java.util.Enumeration ids = GameUtil.templates.keys(); ids.hasMoreElements();) {
            size = Math.max(size, ((Integer) ids.nextElement()).intValue() + 1);
        }
        int[] counts = new int[Math.max(size, 20)];
        for (int i = 0; i < GuildMember.items.size(); i++) {
            Character item = (Character) GuildMember.items.elementAt(i);
            // Stacks of the same template add up.
            counts[item.templateId] += item.count;
        }
        player.itemCounts = counts;
    }

    /** Closes the connection and goes back to the login screen. */
    void disconnect() {
        PacketSender.getInstance().close();
        // The connection is closed before the flags drop and the login screen shows.
        GameState.loggedIn = BattleFlags.loggedIn = BattleFlags.inGame = false;
        GameClient.loginScreen.show();
    }

    public void tick() {
        // Counts down only on frames the screen ticks. While a dialog or menu has the keys, the
        // chat stays up.
        if (player.chatFrames > 0) {
            player.chatFrames--;
        }
        // Key 0 opens the tool menu only while this screen is the current one.
        if (GameClient.keyPressed[0] && GameClient.currentScreen == this) {
            MenuBuilder.buildMenu();
        }
        super.tick();
    }

    public void paintScreen(Graphics g) {
        GameClient.paintBackdrop(g);
        StringUtil.titleFonts[0].drawString(g, player.name, GameClient.centerX, 10, 1);
        int bag = GameState.bag == null ? 0 : GameState.bag.items.size();
        String[] lines = {
                "Bản đồ: " + BattleFlags.mapName + " (" + PlayerStatus.mapId + ")",
                "Cấp: " + player.getLevel() + "  Phái: " + player.classId + "  Hệ: " + player.elementType,
                "Xu: " + player.money + "  Lượng: " + player.gold + "  Khóa: " + player.keyCount,
                "HP: " + player.hp + "/" + player.maxHp + "  MP: " + player.mp + "/" + player.maxMp,
                "Hành trang: " + GuildMember.items.size() + " món  Túi: " + bag + " món",
                GameClient.statusText, GameClient.infoText, GameClient.targetText };
        int y = BattleFlags.overlayFont == null ? 40 : 100;
        for (int i = 0; i < lines.length; i++) {
            StringUtil.font.drawString(g, lines[i], 8, y + i * 18, 0);
        }
        if (GameState.message != null) {
            StringUtil.font.drawString(g, GameState.message, 8, y + lines.length * 18 + 10, 0);
        }
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = (Actor) actors.elementAt(i);
            // Places each actor during paint, so effects aim at its current line.
            place(actor, i);
            StringUtil.font.drawString(g, (actor == target ? "> " : "  ") + actor.name + " (" + actor.hp + ")", 8,
                    y + (lines.length + 2 + i) * 18, 0);
        }
        Object[] live = EffectList.live();
        for (int i = 0; i < live.length; i++) {
            if (live[i] instanceof GameObject) {
                ((GameObject) live[i]).paint(g);
            } else {
                ((Actor) live[i]).paint(g);
            }
        }
        GameClient.display.paint(g);
        if (player.chatFrames > 0 && player.chatText != null) {
            int w = StringUtil.fonts[1].stringWidth(player.chatText) + 8;
            // The chat box is the text's width plus 8, and sits 60 pixels above the soft-key bar.
            int top = GameClient.screenHeight - Screen.barHeight - 60;
            g.setColor(0xffffff);
            g.fillRect(GameClient.centerX - w / 2, top, w, StringUtil.fonts[1].getHeight() + 4);
            StringUtil.fonts[1].drawString(g, player.chatText, GameClient.centerX, top + 2, 1);
        }
        StatsOverlayThread.drawOverlay(g);
        // The screen's own painting comes after the overlay, so it lies on top.
        super.paintScreen(g);
    }
}
