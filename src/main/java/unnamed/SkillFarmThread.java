/*
 * Automates gear upkeep for the player. Mode 0 resets the shared state and opens a one-entry menu
 * that runs mode 1. Mode 1 sets running, which the check after the mode branches sees, starting a
 * skill pass. Mode 2 travels to map 103 or 73, stores items, buys gear and equips it, and mode 3
 * only equips. The skill pass travels the same way, then works through each recognised item: it
 * buys material and sends enhance grids until the item's description holds a target name chosen by
 * item type and elementType. All static fields are shared between instances and threads.
 */
package unnamed;

import java.util.Vector;

final class SkillFarmThread extends Thread implements Action
{

    /**
     * Picks the branch in run; execute copies it into the instance it starts on a new thread.
     */
    public int mode = 0;

    // ── Static state ───────────────────────────────────────────────────────
    public static int itemIndex = 0;
    public static int counter = 0;
    /**
     * Entry template id that the upgrade pass selects in the enhance session: 113, 120 or 127, set
     * per item type.
     */
    public static int targetCode = 0;
    /**
     * Used as the itemList index given to buyMaterial: 13, 15 or 17, set per item type.
     */
    public static int materialIndex = 0;
    public static String pendingName = "";
    /**
     * Set by mode 1. run() checks it once, after the mode branches, and clears it as the pass
     * starts.
     */
    public static boolean running = false;
    /**
     * Set when the message read after an enhance contains the shortage text, which also ends the
     * pass.
     */
    public static boolean essenceShortage = false;

    // ── Skill name tables (per weapon type / tier) ─────────────────────────
    public static String[] weaponSkillNames =
    {
        "Kinh lôi bát",
        "Bát đại hỏa",
        "Bát đại hải",
        "Khổng kình bát",
        "Bát kim tễn đáo"
    };
    /**
     * Indexed by elementType 0 to 4, and used for the first ring that lacks its skill.
     */
    public static String[] firstRingSkillNames =
    {
        "Thiên lôi điện",
        "Thiên long bạo",
        "Hải long xuất",
        "Kinh thiên động",
        "Thập diện tâm"
    };
    /**
     * Indexed by elementType, and used for the second ring once firstRingUsed is set.
     */
    public static String[] secondRingSkillNames =
    {
        "Sấm động dương",
        "Liệt hỏa bạo",
        "Song long thị",
        "Sơn Tinh bộ",
        "Thăng thiên loạn"
    };
    /**
     * Indexed by elementType, and used for items whose type name contains "Dây chuyền".
     */
    public static String[] chainSkillNames =
    {
        "Dĩ lực đáo",
        "Hộ công tiến",
        "Hồi lực tiến",
        "Hộ thủ tiến",
        "Hộ độc tiễn"
    };

    // ── Unused flags ───────────────────────────────────────────────────────
    public static boolean toggledM = false;
    public static boolean startedN = false;
    public static boolean finishedO = false;
    public static boolean checkedP = false;

    // ─────────────────────────────────────────────────────────────────────
    public SkillFarmThread(int mode)
    {
        this.mode = mode;
    }

    /**
     * Called by mode 0 before the menu opens, so the pass it leads to starts from item 0 with
     * running false.
     */
    public static void resetState()
    {
        pendingName = "";
        materialIndex = 0;
        targetCode = 0;
        counter = 0;
        itemIndex = 0;
        running = false;
    }

    // ── Action entry point – launches on a new thread ──────────────────────
    public final void execute()
    {
        (new Thread(new SkillFarmThread(mode))).start();
    }

    // ── Main thread body ────────────────────────────────────────────────────
    public final void run()
    {
        // Any exception, including an interrupted sleep or a bad index or cast, ends the thread
        // silently.
        try
        {
            if (mode == 0)
            {
                resetState();
                openRepairMenu();
            }
            else if (mode == 1)
            {
                // No work is done here; control falls through to the running check later in this
                // same run.
                running = true;
            }
            else if (mode == 2)   // ── mode 2: travel, store items, buy and equip ──
            {
                boolean done = false;

                try
                {
                    int firstRingUsed = 0;
                    int secondRingUsed = 0;
                    int tier = 0;
                    int tierOffset = 0;
                    // itemList indices bought in order; 58 appears twice, so that entry is bought
                    // twice.
                    int[] gridSlots = new int[]
                    {
                        0, 18, 38, 67, 76, 85, 94, 58, 58
                    };

                    // For these characterType values the first three indices move up by one, from
                    // 0, 18, 38 to 1, 19, 39.
                    if (GameClient.gameScreen.player.characterType == 0
                            || GameClient.gameScreen.player.characterType == 2
                            || GameClient.gameScreen.player.characterType == 4
                            || GameClient.gameScreen.player.characterType == 6
                            || GameClient.gameScreen.player.characterType == 8
                            || GameClient.gameScreen.player.characterType == 10
                            || GameClient.gameScreen.player.characterType == 12
                            || GameClient.gameScreen.player.characterType == 32
                            || GameClient.gameScreen.player.characterType == 34
                            || GameClient.gameScreen.player.characterType == 38
                            || GameClient.gameScreen.player.characterType == 40)
                    {
                        gridSlots = new int[]
                        {
                            1, 19, 39, 67, 76, 85, 94, 58, 58
                        };
                    }

                    // Each elementType step adds 7 to tierOffset. For example, elementType 3 gives
                    // tier 3 and itemList index 21. Values outside 0 to 4 keep 0 and 0.
                    if (GameClient.gameScreen.player.elementType == 0)
                    {
                        tier = 0;
                        tierOffset = 0;
                    }
                    else if (GameClient.gameScreen.player.elementType == 1)
                    {
                        tier = 1;
                        tierOffset = 7;
                    }
                    else if (GameClient.gameScreen.player.elementType == 2)
                    {
                        tier = 2;
                        tierOffset = 14;
                    }
                    else if (GameClient.gameScreen.player.elementType == 3)
                    {
                        tier = 3;
                        tierOffset = 21;
                    }
                    else if (GameClient.gameScreen.player.elementType == 4)
                    {
                        tier = 4;
                        tierOffset = 28;
                    }

                    // Each pass waits 1 s, then either teleports off an unlisted map, asks to go
                    // from map 0 or 70 to 103, or stores items and stops once on 103 or 73.
                    do
                    {
                        Thread.sleep(1000L);

                        if (PlayerStatus.mapId != 0
                                && PlayerStatus.mapId != 70
                                && PlayerStatus.mapId != 103
                                && PlayerStatus.mapId != 73)
                        {
                            // Item 19 is used only while more than one is held. With one or none
                            // left, the status is set and run returns.
                            if (GameClient.gameScreen.player.itemCounts[19] <= 1)
                            {
                                GameClient.statusText = "Hết thổ địa phù rồi";
                                return;
                            }

                            // Marks the player as teleporting before item 19 is used, then clears
                            // queued actions and turns off auto attack and auto move.
                            GameClient.gameScreen.player.lastActionTime = System.currentTimeMillis();
                            GameClient.gameScreen.player.teleporting = true;
                            GameClient.gameScreen.player.teleportState = 4;
                            PacketSender.getInstance().useItem(19);
                            Thread.sleep(500L);
                            PacketSender.getInstance().confirmAction();
                            ActionManager.getInstance().clear();
                            ActionManager.getInstance().moveTo(GameClient.gameScreen.savedMapId, 0, 0);
                            BattleFlags.autoAttack = false;
                            BattleFlags.autoMove = false;
                            // Waits 3.5 s for the map change before mapId is read again.
                            Thread.sleep(3500L);
                        }
                        else
                        {
                            if (PlayerStatus.mapId == 0 || PlayerStatus.mapId == 70)
                            {
                                // The same pass checks mapId again after this wait, so a finished
                                // change ends the loop without another 1 s sleep.
                                PacketSender.getInstance().changeMap(103, 4, 4);
                                Thread.sleep(3500L);
                            }

                            if (PlayerStatus.mapId == 103 || PlayerStatus.mapId == 73)
                            {
                                done = true;
                                // Stores every item with slot 0 except template 722; done is set
                                // first, so this happens in one pass only.
                                for (int idx = 0; idx < GuildMember.items.size(); ++idx)
                                {
                                    Character item = (Character) GuildMember.items.elementAt(idx);
                                    if (item.slot == 0 && item.templateId != 722)
                                    {
                                        PacketSender.getInstance().storeItem(item.id);
                                    }
                                }
                            }
                        }
                    }
                    while (!done);

                    // Steps run in a fixed order: request 2, wait, buy itemList[tierOffset],
                    // option 3 with tier, request 3, wait, then close the menu. Each wait comes
                    // before itemList is read.
                    PacketSender.getInstance().sendRequest(2, (byte) 0, 0);
                    Thread.sleep(1500L);
                    EnhanceSession.getInstance().purchases.addElement((Character) GameClient.gameScreen.itemList.elementAt(tierOffset));
                    EnhanceSession.getInstance().buyPurchases();
                    GameClient.gameScreen.refresh();
                    EnhanceSession.getInstance().customLayout = false;
                    PacketSender.getInstance().selectOption(3, tier);
                    PacketSender.getInstance().sendRequest(3, (byte) 0, 0);
                    Thread.sleep(1500L);
                    GameClient.menu.close();
                    // Queues every gridSlots entry 50 ms apart, then buys them all with one
                    // buyPurchases.
                    for (int idx = 0; idx < gridSlots.length; ++idx)
                    {
                        EnhanceSession.getInstance().purchases.addElement((Character) GameClient.gameScreen.itemList.elementAt(gridSlots[idx]));
                        Thread.sleep(50L);
                    }

                    EnhanceSession.getInstance().buyPurchases();
                    GameClient.gameScreen.refresh();
                    EnhanceSession.getInstance().customLayout = false;

                    // For items named with "Nhẫn", the first and second branches send -507 with
                    // final arguments 0 and 1. Once both counters are 1, further rings are passed
                    // over.
                    for (int idx = 0; idx < GuildMember.items.size(); ++idx)
                    {
                        Character item = (Character) GuildMember.items.elementAt(idx);

                        if (GameUtil.getTemplate(item.templateId).name.indexOf("Nhẫn") != -1)
                        {
                            if (firstRingUsed == 0)
                            {
                                --idx;
                                firstRingUsed = 1;
                                PacketSender.getInstance().equipItem(item.id);
                                PacketSender.getInstance().sendRequest(-507, (byte) 0, 0);
                            }
                            else if (firstRingUsed != 0 && secondRingUsed == 0)
                            {
                                secondRingUsed = 1;
                                PacketSender.getInstance().equipItem(item.id);
                                PacketSender.getInstance().sendRequest(-507, (byte) 0, 1);
                            }
                        }

                        // The 300 ms wait and menu close run after every item, ring or not.
                        Thread.sleep(300L);
                        GameClient.menu.close();
                    }

                    // Equips every item whose template name contains any listed substring, with no
                    // wait between sends.
                    for (int idx = 0; idx < GuildMember.items.size(); ++idx)
                    {
                        Character item = (Character) GuildMember.items.elementAt(idx);
                        if (GameUtil.getTemplate(item.templateId).name.indexOf("tre") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Thổ búa") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Áo") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Quần") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Băng") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Khăn") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Dây") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Giày") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Găng") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Ngọc") != -1)
                        {
                            PacketSender.getInstance().equipItem(item.id);
                        }
                    }
                }
                catch (Exception exception)
                {
                }
            }
            else if (mode == 3)     // ── mode 3: equip items and rings ─────
            {
                // Same as the equip steps of mode 2, but with weapon substrings and "Nón" added
                // and no travel or buying.
                try
                {
                    int firstRingUsed = 0;
                    int secondRingUsed = 0;
                    for (int idx = 0; idx < GuildMember.items.size(); ++idx)
                    {
                        Character item = (Character) GuildMember.items.elementAt(idx);

                        if (GameUtil.getTemplate(item.templateId).name.indexOf("kiếm") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("tre") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("đao") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("bút") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("búa") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("cung") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Áo") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Quần") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Băng") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Khăn") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Dây") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Nón") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Giày") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Găng") != -1
                                || GameUtil.getTemplate(item.templateId).name.indexOf("Ngọc") != -1)
                        {
                            PacketSender.getInstance().equipItem(item.id);
                        }
                    }

                    for (int idx = 0; idx < GuildMember.items.size(); ++idx)
                    {
                        Character item = (Character) GuildMember.items.elementAt(idx);

                        if (GameUtil.getTemplate(item.templateId).name.indexOf("Nhẫn") != -1)
                        {
                            if (firstRingUsed == 0)
                            {
                                --idx;
                                firstRingUsed = 1;
                                PacketSender.getInstance().equipItem(item.id);
                                PacketSender.getInstance().sendRequest(-507, (byte) 0, 0);
                            }
                            else if (firstRingUsed != 0 && secondRingUsed == 0)
                            {
                                secondRingUsed = 1;
                                PacketSender.getInstance().equipItem(item.id);
                                PacketSender.getInstance().sendRequest(-507, (byte) 0, 1);
                            }
                        }

                        Thread.sleep(300L);
                        GameClient.menu.close();
                    }
                }
                catch (Exception exception)
                {
                }
            }

            // Cleared at once, so the pass runs only once per time running is set.
            if (running)
            {
                running = false;
                // ── Travel until on map 103 or 73 ─────────────────
                boolean done = false;
                // Gold before the pass. For example, 50000 before and 38000 after gives a status
                // of "Xong: " with 12000 formatted, followed by " Lượng".
                long startGold = GameClient.gameScreen.player.gold;

                // Same travel loop as mode 2, without storing items.
                do
                {
                    Thread.sleep(1000L);

                    if (PlayerStatus.mapId != 0
                            && PlayerStatus.mapId != 70
                            && PlayerStatus.mapId != 103
                            && PlayerStatus.mapId != 73)
                    {
                        if (GameClient.gameScreen.player.itemCounts[19] <= 1)
                        {
                            GameClient.statusText = "Hết thổ địa phù rồi";
                            return;
                        }

                        GameClient.gameScreen.player.lastActionTime = System.currentTimeMillis();
                        GameClient.gameScreen.player.teleporting = true;
                        GameClient.gameScreen.player.teleportState = 4;
                        PacketSender.getInstance().useItem(19);
                        Thread.sleep(500L);
                        PacketSender.getInstance().confirmAction();
                        ActionManager.getInstance().clear();
                        ActionManager.getInstance().moveTo(GameClient.gameScreen.savedMapId, 0, 0);
                        BattleFlags.autoAttack = false;
                        BattleFlags.autoMove = false;
                        Thread.sleep(3500L);
                    }
                    else
                    {
                        if (PlayerStatus.mapId == 0 || PlayerStatus.mapId == 70)
                        {
                            PacketSender.getInstance().changeMap(103, 4, 4);
                            Thread.sleep(3500L);
                        }

                        if (PlayerStatus.mapId == 103 || PlayerStatus.mapId == 73)
                        {
                            done = true;
                        }
                    }
                }
                while (!done);
                // ── Process each inventory item ──────────────────
                int firstRingUsed = 0;
                int secondRingUsed = 0;
                // Keeps its value from the last item; a ring or chain branch that matches no
                // elementType leaves it unchanged.
                String targetSkillName = "";
                // Restarts at the first item on every pass.
                itemIndex = 0;

                // Ends once every item has been skipped. An item is retried until its description
                // contains the target name or the material runs out. The loop also ends if the
                // session offers no matching entry, which ends the thread.
                while (itemIndex < GuildMember.items.size())
                {
                    Character item = (Character) GuildMember.items.elementAt(itemIndex);
                    // Each attempt, including a retry of the same item, waits 200 ms first.
                    Thread.sleep(200L);

                    // The description is taken before this attempt's upgrade, so a new skill is
                    // seen on the next attempt.
                    String currentSkillInfo = item.describe(false);
                    // The template name is also shown as the status text while the item is worked
                    // on.
                    String itemType = GameClient.statusText = GameUtil.getTemplate(item.templateId).name;

                    // Determine required skill name and target code from item type
                    if (itemType.indexOf("kiếm") != -1)
                    {
                        // The weapon order fixes the weaponSkillNames index: kiếm 0, đao 1, bút 2,
                        // búa 3, cung 4. bút and cung use 17 / 127, the others 13 / 113.
                        SkillFarmThread.materialIndex = 13;
                        SkillFarmThread.targetCode = 113;
                        targetSkillName = SkillFarmThread.weaponSkillNames[0];
                    }
                    else if (itemType.indexOf("đao") != -1)
                    {
                        SkillFarmThread.materialIndex = 13;
                        SkillFarmThread.targetCode = 113;
                        targetSkillName = SkillFarmThread.weaponSkillNames[1];
                    }
                    else if (itemType.indexOf("bút") != -1)
                    {
                        SkillFarmThread.materialIndex = 17;
                        SkillFarmThread.targetCode = 127;
                        targetSkillName = SkillFarmThread.weaponSkillNames[2];
                    }
                    else if (itemType.indexOf("búa") != -1)
                    {
                        SkillFarmThread.materialIndex = 13;
                        SkillFarmThread.targetCode = 113;
                        targetSkillName = SkillFarmThread.weaponSkillNames[3];
                    }
                    else if (itemType.indexOf("cung") != -1)
                    {
                        SkillFarmThread.materialIndex = 17;
                        SkillFarmThread.targetCode = 127;
                        targetSkillName = SkillFarmThread.weaponSkillNames[4];
                    }
                    else if (itemType.indexOf("Nhẫn") != -1)
                    {
                        // Rings and chains use material 15 and target code 120.
                        SkillFarmThread.materialIndex = 15;
                        SkillFarmThread.targetCode = 120;

                        // First ring takes its name from one table, second ring from the other
                        if (firstRingUsed == 0)
                        {
                            if (GameClient.gameScreen.player.elementType == 0)      targetSkillName = firstRingSkillNames[0];
                            else if (GameClient.gameScreen.player.elementType == 1) targetSkillName = firstRingSkillNames[1];
                            else if (GameClient.gameScreen.player.elementType == 2) targetSkillName = firstRingSkillNames[2];
                            else if (GameClient.gameScreen.player.elementType == 3) targetSkillName = firstRingSkillNames[3];
                            else if (GameClient.gameScreen.player.elementType == 4) targetSkillName = firstRingSkillNames[4];
                        }
                        else if (secondRingUsed == 0)
                        {
                            if (GameClient.gameScreen.player.elementType == 0)      targetSkillName = secondRingSkillNames[0];
                            else if (GameClient.gameScreen.player.elementType == 1) targetSkillName = secondRingSkillNames[1];
                            else if (GameClient.gameScreen.player.elementType == 2) targetSkillName = secondRingSkillNames[2];
                            else if (GameClient.gameScreen.player.elementType == 3) targetSkillName = secondRingSkillNames[3];
                            else if (GameClient.gameScreen.player.elementType == 4) targetSkillName = secondRingSkillNames[4];
                        }
                    }
                    else
                    {
                        if (itemType.indexOf("Dây chuyền") == -1)
                        {
                            // Items with no recognised type are skipped without buying anything.
                            ++itemIndex;
                            continue;
                        }
                        SkillFarmThread.materialIndex = 15;
                        SkillFarmThread.targetCode = 120;
                        if (GameClient.gameScreen.player.elementType == 0)      targetSkillName = SkillFarmThread.chainSkillNames[0];
                        else if (GameClient.gameScreen.player.elementType == 1) targetSkillName = SkillFarmThread.chainSkillNames[1];
                        else if (GameClient.gameScreen.player.elementType == 2) targetSkillName = SkillFarmThread.chainSkillNames[2];
                        else if (GameClient.gameScreen.player.elementType == 3) targetSkillName = SkillFarmThread.chainSkillNames[3];
                        else if (GameClient.gameScreen.player.elementType == 4) targetSkillName = SkillFarmThread.chainSkillNames[4];
                    }

                    // Shows the name being looked for.
                    GameClient.targetText = targetSkillName;

                    // Check if item already has the required skill
                    if (currentSkillInfo.indexOf(targetSkillName) != -1)
                    {
                        // Already has skill – mark ring slots consumed, skip
                        if (itemType.indexOf("Nhẫn") != -1)
                        {
                            // Counts a ring that already has its skill, so the next ring is
                            // matched against secondRingSkillNames. A ring that is being upgraded
                            // does not advance the counters.
                            if (firstRingUsed == 0)
                            {
                                firstRingUsed = 1;
                            }
                            else if (secondRingUsed == 0)
                            {
                                secondRingUsed = 1;
                            }
                        }
                        // Moves on to the next item; a ring with its skill has already advanced a
                        // counter.
                        ++itemIndex;
                        continue;
                    }

                    // ── Upgrade the item's skill ─────────────────
                    // Buys one of itemList[materialIndex] through the session, then sends 15 with the
                    // item id and -502. The 200 ms wait comes before the session entries are read.
                    buyMaterial(SkillFarmThread.materialIndex, 1);
                    PacketSender.getInstance().sendSelect(15, item.id);
                    // The item is selected with 15 and its id before -502 is sent.
                    PacketSender.getInstance().sendRequest(-502, (byte) 0, 0);
                    Thread.sleep(200L);

                    // Select every entry whose key matches the target code
                    for (int idx = 0; idx < GameState.bag.entries.size(); ++idx)
                    {
                        // Waits 50 ms per entry read, so a long entry list slows each attempt.
                        Thread.sleep(50L);
                        IndexedEntry entry =
                            (IndexedEntry) GameState.bag.entries.elementAt(idx);
                        if (entry.templateId == SkillFarmThread.targetCode)
                        {
                            // Every matching entry is sent with a count of 1.
                            entry.count = 1;
                            GameState.bag.selectedEntries.addElement(entry);
                        }
                    }

                    // With no matching entry the whole thread returns, not just this item.
                    if (GameState.bag.selectedEntries.size() == 0)
                    {
                        // Skips the final status, and running stays false from the earlier clear.
                        return;
                    }

                    // One row of six counts per slot. An entry goes to the first slot whose
                    // template id is at most 5 below the entry's. Example: entry 120 with slot 117 fills
                    // column 3.
                    byte[][] enhanceGrid = new byte[GameState.bag.items.size()][6];
                    int entryCount = GameState.bag.selectedEntries.size();

                    for (int entryIdx = 0; entryIdx < entryCount; ++entryIdx)
                    {
                        IndexedEntry entry =
                            (IndexedEntry) GameState.bag.selectedEntries.elementAt(entryIdx);
                        int slotCount = GameState.bag.items.size();

                        for (int slotIdx = 0; slotIdx < slotCount; ++slotIdx)
                        {
                            Character enhanceSlot =
                                (Character) GameState.bag.items.elementAt(slotIdx);
                            // The loop breaks at the first slot within 5, so each entry fills at
                            // most one cell; an entry with no such slot is left out of the grid.
                            int offset = entry.templateId - enhanceSlot.templateId;

                            if (offset <= 5)
                            {
                                enhanceGrid[slotIdx][offset] = (byte) entry.count;
                                break;
                            }
                        }
                    }

                    // Sends the slot count as a short with one six-count row per slot.
                    PacketSender.getInstance().sendItems(
                        (short) GameState.bag.items.size(),
                        PacketType.ITEMS,
                        enhanceGrid);
                    // selectedEntries belongs to shared GameState, so clearing it keeps the next
                    // attempt from resending these entries.
                    GameState.bag.selectedEntries.removeAllElements();
                    Thread.sleep(400L);

                    // The message is read 400 ms after sending. A shortage sets the flag and ends
                    // the pass; otherwise the same item is tried again.
                    if (GameState.message.indexOf("Không đủ nguyên") != -1)
                    {
                        // The flag stays set after the pass ends.
                        SkillFarmThread.essenceShortage = true;
                        break;
                    }
                }

                Thread.sleep(100L);
                // Gold spent is start minus current gold, formatted by GameClient.formatNumber.
                GameClient.statusText = "Xong: "
                    + GameClient.formatNumber(startGold - GameClient.gameScreen.player.gold)
                    + " Lượng";
                running = false;
            }
        }
        catch (Exception exception)
        {
        }
    }

    // ── Buy one stack of a shop item through the enhance session ───────────
    // slotIndex: index into the screen's item list
    // quantity: amount to buy
    public static void buyMaterial(int slotIndex, int quantity)
    {
        // Switches to tab 6 and waits 600 ms before reading itemList. The copy carries only the
        // templateId from getItemDef and the quantity, cast to short. Any exception is
        // swallowed.
        try
        {
            GameClient.gameScreen.openTab(6);
            Thread.sleep(600L);
            // An out-of-range slotIndex throws, so nothing is queued or bought.
            ItemDef source = (ItemDef) GameClient.gameScreen.itemList.elementAt(slotIndex);
            ItemDef copy = new ItemDef();
            copy.templateId = GameUtil.getItemDef(source.templateId).templateId;  // clone template
            copy.quantity = (short) quantity;             // set quantity
            EnhanceSession.getInstance().purchases.addElement(copy);
            Thread.sleep(100L);
            // Buys everything queued in purchases, including entries queued by other code.
            EnhanceSession.getInstance().buyPurchases();
            GameClient.gameScreen.refresh();
            EnhanceSession.getInstance().customLayout = false;
            Thread.sleep(100L);
        }
        catch (Exception exception)
        {
        }
    }

    // ── Open the skill repair sub-menu ─────────────────────────────────────
    public static void openRepairMenu()
    {
        Vector menuItems = new Vector();
        String[] labels = new String[]
        {
            "Sửa kỹ năng"
        };

        // The single label gives one entry, whose action is a SkillFarmThread in mode idx + 1,
        // which is mode 1.
        for (int idx = 0; idx < 1; ++idx)
        {
            menuItems.addElement(new MenuEntry(labels[idx], new SkillFarmThread(idx + 1)));
        }

        // Shows the list with 3 as the second argument.
        GameClient.menu.show(menuItems, 3);
    }
}
