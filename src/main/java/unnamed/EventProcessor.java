package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The client's message reader: reads the server's messages on its own thread, queues them for
 * EventQueueRunner, and applies each to the client's state in dispatch.
 */
final class EventProcessor implements Runnable, ActionOwner {
    /**
     * The reader loop checks this on its own thread; volatile, so a stop set from another thread
     * is seen.
     */
    volatile boolean running = true;
    volatile boolean dispatching = true;
    private final Session session;
    private final EventQueueRunner queue;

    EventProcessor(Session session) {
        this.session = session;
        queue = new EventQueueRunner(this);
    }

    /**
     * One thread reads the stream and the other works through the queue.
     */
    void start() {
        new Thread(this).start();
        new Thread(queue).start();
    }

    public void run() {
        try {
            while (running) {
                // Blocks until a whole packet is read; each one goes to the queue, so reading
                // never waits on dispatch.
                queue.enqueue(DataPacket.read(session.in));
            }
        } catch (IOException e) {
            // If running was already cleared, the close was asked for and nothing is shown.
            if (running) {
                running = false;
                // With no game session the player is still at login, so the error shows there
                // instead of a dialog.
                if (ClientSession.current == null) {
                    GameClient.loginScreen.showError("Máy chủ đã đóng kết nối.");
                    return;
                }
                GameClient.dialog = new Dialog("Mất kết nối với máy chủ.",
                        new MenuEntry("OK", new LogoutAction(ClientSession.current)), null);
            }
        }
    }

    static void dispatch(EventProcessor owner, DataPacket packet) throws IOException {
        DataInputStream in = packet.reader();
        // Each case reads fields in the order the server writes them; one wrong width shifts every
        // later field.
        switch (packet.command) {
        case DataPacket.PLAYER:
            GameState2 player = new GameState2();
            player.name = in.readUTF();
            PlayerStatus.mapId = in.readShort();
            BattleFlags.mapName = in.readUTF();
            player.money = in.readLong();
            player.gold = in.readInt();
            player.level = in.readByte();
            player.classId = in.readByte();
            player.elementType = in.readByte();
            player.maxHp = in.readInt();
            player.attack = in.readInt();
            player.weight = in.readInt();
            player.bagSize = in.readByte();
            player.maxMp = in.readInt();
            readStats(player, in);
            player.state = in.readByte();
            player.guildId = in.readShort();
            player.id = in.readShort();
            // The last pet in state 1 wins. This uses whatever PETS last filled, so the list must
            // arrive before PLAYER.
            for (int i = 0; i < PetData.all.size(); i++) {
                PetData pet = (PetData) PetData.all.elementAt(i);
                if (pet.state == 1) {
                    player.mountedPetId = pet.id;
                }
            }
            GameState.playerName = player.name;
            GameState.loggedIn = BattleFlags.loggedIn = BattleFlags.inGame = true;
            GameScreen screen = new GameScreen(player);
            screen.refresh();
            GameClient.gameScreen = screen;
            ClientSession.setSession(new ClientSession(screen, GameClient.loginScreen));
            // This is read after setSession, so it sees the session that call leaves current.
            EnhanceSession.getInstance().session = ClientSession.current;
            screen.enter();
            GameClient.showCanvas();
            break;
        case DataPacket.TEMPLATES:
            // The table is rebuilt, not merged, and a repeated template id keeps the later entry.
            GameUtil.templates.clear();
            for (int i = in.readShort(); i > 0; i--) {
                // Java evaluates arguments left to right, so these reads follow the stream order.
                ItemDef template = new ItemDef(in.readShort(), in.readUTF(), in.readByte(), in.readShort());
                GameUtil.templates.put(new Integer(template.templateId), template);
            }
            break;
        case DataPacket.BAG:
            PacketType bag = new PacketType();
            Vector items = readItems(in);
            for (int i = 0; i < items.size(); i++) {
                // One row per item, in ascending template id.
                bag.add((Character) items.elementAt(i));
            }
            GameState.bag = bag;
            // Catalog gets the same entries object as the bag, not a copy.
            Catalog.entries = bag.entries;
            if (GameClient.statusWaiting) {
                GameClient.showStatus("", false);
            }
            // Only an already open enhance session reloads; none is created here.
            if (EnhanceSession.instance != null) {
                EnhanceSession.reload(EnhanceSession.instance);
            }
            break;
        case DataPacket.INVENTORY:
            GuildMember.items = readItems(in);
            if (GameClient.gameScreen != null) {
                GameClient.gameScreen.refresh();
            }
            break;
        case DataPacket.MAPS:
            int count = in.readShort();
            VillageAction.names = new String[count];
            // Each map's first point is three shorts: with two maps this has 6 slots, and map 1
            // fills positions[3] to positions[5].
            VillageAction.positions = new short[count * 3];
            VillageAction.points = new short[count][];
            for (int i = 0; i < count; i++) {
                VillageAction.names[i] = in.readUTF();
                // Each map needs at least one point, or the copy below throws
                // IndexOutOfBoundsException.
                VillageAction.points[i] = new short[in.readShort() * 3];
                for (int j = 0; j < VillageAction.points[i].length; j++) {
                    VillageAction.points[i][j] = in.readShort();
                }
                System.arraycopy(VillageAction.points[i], 0, VillageAction.positions, i * 3, 3);
            }
            break;
        case DataPacket.TEXTS:
            // Ids the packet leaves out read as empty. An id outside the fixed array throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < TextData.texts.length; i++) {
                TextData.texts[i] = "";
            }
            for (int i = in.readShort(); i > 0; i--) {
                TextData.texts[in.readShort()] = in.readUTF();
            }
            break;
        case DataPacket.PETS:
            PetData.all.removeAllElements();
            for (int i = in.readShort(); i > 0; i--) {
                PetData pet = new PetData(in.readShort(), in.readByte(), in.readUTF());
                pet.level = in.readByte();
                pet.durationMinutes = in.readInt();
                pet.state = in.readByte();
                pet.label = in.readUTF();
                // Duration counts from the client's clock when the packet arrived.
                pet.startTime = System.currentTimeMillis();
                PetData.all.addElement(pet);
            }
            break;
        case DataPacket.MAP:
            PlayerStatus.mapId = in.readShort();
            BattleFlags.mapName = in.readUTF();
            if (GameClient.gameScreen != null) {
                GameClient.gameScreen.savedMapId = PlayerStatus.mapId;
            }
            break;
        case DataPacket.SHOP:
            Vector shop = new Vector();
            for (int i = in.readShort(); i > 0; i--) {
                short id = in.readShort();
                ItemDef template = GameUtil.getItemDef(id);
                // An id with no template still gets a row, with an empty name.
                shop.addElement(template != null ? template : new ItemDef(id, "", (byte) 0, (short) 0));
                ((ItemDef) shop.lastElement()).price = in.readInt();
                ((ItemDef) shop.lastElement()).duration = in.readInt();
                ((ItemDef) shop.lastElement()).startTime = System.currentTimeMillis();
            }
            // Unlike MAP and INVENTORY, this assumes the game screen already exists.
            GameClient.gameScreen.itemList = shop;
            // The grid is redrawn only when the enhance session asked for this list.
            if (GameClient.gameScreen.tabAsker == EnhanceSession.getInstance()) {
                EnhanceSession.getInstance().showGrid();
            }
            Shop.answer();
            QuantityScreen.answer();
            // The shop is up before the purchase keys start.
            ShopPurchaseToggle.startIfEnabled();
            break;
        case DataPacket.BOARD:
            ItemGridPanel.getInstance().readItems(packet);
            ItemGridPanel.getInstance().enter();
            break;
        case DataPacket.BANK:
            QuantityScreen.bankMoney = in.readLong();
            break;
        case DataPacket.ASK:
            RequestDialog.read(in);
            break;
        case DataPacket.SPIN_SLOTS:
            SpinScreen.read(in);
            break;
        case DataPacket.BOUGHT:
            // The shop line of the purchase, at the price paid, and the item bought.
            ItemDef bought = new ItemDef();
            // This line carries only the price and template id; the rest comes from the item read
            // next.
            bought.price = in.readInt();
            Character boughtItem = Character.read(in);
            bought.templateId = boughtItem.templateId;
            Shop buyer = Shop.instance;
            // The purchase popup is closed only when the shop is on screen with a popup open.
            if (buyer != null && buyer.popup != null && GameClient.currentScreen == buyer) {
                new PurchaseDoneTask(buyer).execute();
            }
            if (QuantityScreen.instance != null) {
                // Any purchase answer clears the quantity screen's busy flag.
                QuantityScreen.instance.busy = false;
            }
            new BuyItemTask(GameClient.gameScreen, bought, boughtItem).execute();
            break;
        case DataPacket.STATS:
            readStats(GameClient.gameScreen.player, in);
            break;
        case DataPacket.ACTORS:
            Vector actors = new Vector();
            Actor target = null;
            for (int i = in.readShort(); i > 0; i--) {
                short id = in.readShort();
                byte kind = in.readByte();
                // A person (kind 0) is a player character, with a guild.
                Actor actor = kind == 0 ? new GuildMember() : new Actor();
                actor.id = id;
                actor.kind = kind;
                actor.name = in.readUTF();
                actor.hp = in.readInt();
                actor.status = in.readByte();
                if (kind == 0) {
                    ((GuildMember) actor).guildId = in.readShort();
                }
                // The index passed is this actor's position in the new list.
                GameClient.gameScreen.place(actor, actors.size());
                actors.addElement(actor);
                Actor old = GameClient.gameScreen.target;
                // New objects replace the old ones, so the target is matched by id and re-pointed
                // to its new object.
                if (old != null && old.id == id) {
                    target = actor;
                }
            }
            GameClient.gameScreen.actors = actors;
            // The target stays while it is on the map; else the nearest (the first) is taken.
            GameClient.gameScreen.setTarget(target != null || actors.isEmpty() ? target : (Actor) actors.elementAt(0));
            break;
        case DataPacket.HIT:
            // An unknown id falls back to the player.
            Actor hit = actor(in.readShort());
            int damage = in.readInt();
            // The hit animation on the target, and its damage number ("MISS" for 0) falling onto it.
            HitEffect effect = new HitEffect();
            effect.attach(hit);
            effect.onHit(0, 0);
            EffectList.effects.addElement(effect);
            // The number starts 60 pixels above the hit actor's position.
            FloatingDamage number = new FloatingDamage(null, hit.posX, hit.posY - 60, hit);
            number.damage = damage;
            EffectList.effects.addElement(number);
            break;
        case DataPacket.SKILL:
            skill(actor(in.readShort()), in.readByte(), in.readInt());
            break;
        case DataPacket.BUFF:
            BuffAnimation buff = new BuffAnimation();
            buff.attach(actor(in.readShort()));
            buff.onHit(0, 0);
            buff.startShake(1);
            // A newer buff replaces the one held here.
            BattleFlags.activeEvent = buff;
            EffectList.effects.addElement(buff);
            break;
        case DataPacket.BANNER:
            EffectList.effects.addElement(new FloatingMessage(in.readUTF()));
            break;
        case DataPacket.GUILD_INFO:
            GameClient.gameScreen.player.guildId = in.readShort();
            GuildMember.guildName = in.readUTF();
            // Any nonzero byte means disbanded.
            GuildMember.guildDisbanded = in.readByte() != 0;
            GuildSession.slogan = in.readUTF();
            GuildSession.members = new Vector();
            // The member list is rebuilt, so nothing stays selected.
            GuildSession.current = null;
            for (int i = in.readShort(); i > 0; i--) {
                GameState2 member = new GameState2();
                member.id = in.readShort();
                member.name = member.memberName = in.readUTF();
                GuildSession.members.addElement(member);
            }
            break;
        case DataPacket.DIALOG:
            dialog(owner, in.readByte(), in);
            break;
        case DataPacket.TEXT:
            GameState.message = in.readUTF();
            GameClient.showMessage(GameState.message);
            break;
        }
    }

    /**
     * A server dialog: its text with yes running the kind's action (0 coins, 1 wear and keep, 2 wear,
     * 3 a purchase, 4 the skills, 5 open an address and exit); kind 6 gives the repair costs, no dialog.
     */
    static void dialog(EventProcessor owner, int kind, DataInputStream in) throws IOException {
        // This kind has no text and is read before the text read below, so it must return first.
        if (kind == 6) {
            GameState2.repairCosts[0] = in.readInt();
            GameState2.repairCosts[1] = in.readInt();
            return;
        }
        String text = in.readUTF();
        // A kind above 6 shows the text with no action for yes.
        Action yes = null;
        if (kind == 0) {
            yes = new AddCoinsAction(owner, in.readInt());
        } else if (kind == 1) {
            yes = new SendEquipAction(owner, in.readShort());
        } else if (kind == 2) {
            yes = new SendEquipShortAction(owner, in.readShort());
        } else if (kind == 3) {
            // Arguments are evaluated left to right, matching the int, byte, string order of the
            // stream.
            yes = new SendPurchaseAction(owner, in.readInt(), in.readByte(), in.readUTF());
        } else if (kind == 4) {
            short[] skills = new short[in.readShort()];
            for (int i = 0; i < skills.length; i++) {
                skills[i] = in.readShort();
            }
            yes = new SendSkillListAction(owner, skills);
        } else if (kind == 5) {
            yes = new OpenUrlAndExitAction(owner, in.readUTF());
        }
        GameClient.showConfirm(text, yes);
    }

    /** The map's actor of an id; the player, placed where the screen shows it, for another id. */
    private static Actor actor(short id) {
        Vector actors = GameClient.gameScreen.actors;
        for (int i = 0; i < actors.size(); i++) {
            if (((Actor) actors.elementAt(i)).id == id) {
                return (Actor) actors.elementAt(i);
            }
        }
        // The player is placed before being returned, so an effect aimed at it lands where the
        // screen draws it.
        GameClient.gameScreen.place(GameClient.gameScreen.player, -1);
        return GameClient.gameScreen.player;
    }

    /**
     * The effect of a skill of the player, leaving from the player's name at the top of the game
     * screen: kinds 0-10 fly the skill's sprite at the target, 11 drops a blade, 12 gathers sparks,
     * 13 drops a homing shot, 14 shoots a bullet, 15 throws a projectile (0 damage misses), 16 casts a
     * ring of shots, 17 casts one shot, 18 rains ice on the target, 19 fires and shows a bubble over the
     * target, 20 spins the damage over the target.
     */
    static void skill(Actor target, int kind, int damage) {
        GameState2 player = GameClient.gameScreen.player;
        int x = GameClient.centerX;
        // Skills start from the top centre of the screen, 30 pixels down.
        int y = 30;
        Object effect = null;
        // This takes every kind up to 10, negatives included. Kinds above 20 add no effect.
        if (kind <= 10) {
            Notifier.spawnProjectile(kind, player, target, x, y, damage, (byte) 0, -1);
        } else if (kind == 11) {
            effect = new SwordSkillEffect(target.posX, target.posY);
        } else if (kind == 12) {
            effect = new ScatterEffect(target.posX, target.posY, target, null);
        } else if (kind == 13) {
            effect = new ProjectileEffect2(target.posX, target.posY, damage);
        } else if (kind == 14) {
            effect = new ProjectileEffect(x, y, target, 0, false);
        } else if (kind == 15) {
            Projectile projectile = new Projectile((byte) 0);
            // The last argument is false when damage is 0, which makes the projectile miss.
            projectile.init(x, y, damage, target.posX, target.posY, (byte) 8, damage != 0);
            effect = projectile;
        } else if (kind == 16) {
            effect = new Sprite(new OrbitSkillEffect(0), player, x, y, target, damage, (byte) 0);
        } else if (kind == 17) {
            effect = new Sprite(new ProjectileSkillEffect(), player, x, y, target, damage, (byte) 0);
        } else if (kind == 18) {
            effect = new Sprite(new ShopBagPanel(0), player, target.posX, target.posY, target, damage, (byte) 0);
        } else if (kind == 19) {
            ChatTextView view = new ChatTextView((byte) 0, true, (byte) 0);
            Vector targets = new Vector();
            targets.addElement(target);
            view.setTargets(targets);
            effect = new Sprite(view, player, x, y, target, damage, (byte) 0);
        } else if (kind == 20) {
            // The damage is stored on the target before the effect that shows it is made.
            target.damage = damage;
            effect = new DamageNumberEffect(target, target, 15);
        }
        if (effect != null) {
            EffectList.effects.addElement(effect);
        }
    }

    /** HP, MP, locked gold and energy. */
    private static void readStats(GameState2 player, DataInputStream in) throws IOException {
        player.hp = in.readInt();
        player.mp = in.readInt();
        player.keyCount = in.readInt();
        player.energy = in.readInt();
    }

    private static Vector readItems(DataInputStream in) throws IOException {
        Vector items = new Vector();
        // A count of zero or less reads no items.
        for (int i = in.readShort(); i > 0; i--) {
            items.addElement(Character.read(in));
        }
        return items;
    }
}
