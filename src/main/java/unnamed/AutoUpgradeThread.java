package unnamed;

import java.util.Vector;

/**
 * Action that runs the upgrade loop on a background thread. Mode 0 shows the stat menu. Modes 1–4
 * pick statNames[mode - 1] and keep upgrading each item in GuildMember.items until its options
 * mention both HP and that stat. All run state is static, so every instance shares it.
 */
final class AutoUpgradeThread extends Thread implements Action {

    public int mode = 0;
    public static int itemIndex = 0;
    // Material id used to upgrade the current item category
    public static int targetCode = 0;
    public static int attempts = 0;
    public static String statName = "";
    /**
     * The order must match modes 1–4 and the labels in showOptions().
     */
    public static String[] statNames = {"sức mạnh", "khéo léo", "tinh thần", "sức khoẻ"};
    public static boolean running = false;
    /**
     * Set after the server reports missing materials. It then stays set for later items, and
     * reset() does not clear it.
     */
    public static boolean useStones = false;
    /** The thread of the latest pick; an earlier run ends at its next travel step or item. */
    static Thread worker;

    public AutoUpgradeThread(int mode) {
        this.mode = mode;
    }

    public static void reset() {
        statName = "";
        targetCode = 0;
        itemIndex = 0;
        running = false;
    }

    public final void execute() {
        // Starts a fresh instance that carries only the mode, so the sleeps below never block the
        // caller. Picking any entry, the menu's too, ends a run still going.
        worker = new Thread(new AutoUpgradeThread(this.mode));
        worker.start();
    }

    public final void run() {
        int counter = 0;

        try {
            // Mode 0 only resets and shows the menu. A mode above 4 leaves statName and running as
            // they were.
            if (mode == 0) {
                reset();
                showOptions();
                return;
            }

            if (mode == 1) {
                GameClient.infoText = "#HP + S.mạnh";
                statName = statNames[0];
                running = true;
            } else if (mode == 2) {
                GameClient.infoText = "#HP + K.léo";
                statName = statNames[1];
                running = true;
            } else if (mode == 3) {
                GameClient.infoText = "#HP + T.thần";
                statName = statNames[2];
                running = true;
            } else if (mode == 4) {
                GameClient.infoText = "#HP + S.khỏe";
                statName = statNames[3];
                running = true;
            }

            if (running) {
                boolean isAtTong = false;
                long startCoins = 0;
                // Coins and gold are captured here so the summary at the end can show what the run
                // spent.
                startCoins = GameClient.gameScreen.player.money;
                long startGold = 0;
                startGold = GameClient.gameScreen.player.gold;

                // Travel to map 103 (or 73) before starting the upgrades
                do {
                    Thread.sleep(1000L);
                    if (Thread.currentThread() != worker) return;

                    // On any map other than 0, 70, 103 or 73, item 19 is used to travel home. The
                    // run stops when one or fewer remain.
                    if (PlayerStatus.mapId != 0 && PlayerStatus.mapId != 70 && PlayerStatus.mapId != 103 && PlayerStatus.mapId != 73) {
                        if (GameClient.gameScreen.player.itemCounts[19] <= 1) {
                            GameClient.statusText = "Hết thổ địa phù";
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
                    } else {
                        // From map 0 or 70 the client requests map 103. The loop checks again
                        // after the next one-second sleep and exits only on map 103 or 73.
                        if (PlayerStatus.mapId == 0 || PlayerStatus.mapId == 70) {
                            PacketSender.getInstance().changeMap(103, 4, 4);
                            Thread.sleep(3500L);
                        }

                        if (PlayerStatus.mapId == 103 || PlayerStatus.mapId == 73) {
                            isAtTong = true;
                        }
                    }
                } while (!isAtTong);

                itemIndex = 0;
                // itemIndex advances only when an item is finished or skipped, and the list size
                // is read again on every pass.
                while (itemIndex < GuildMember.items.size()) {
                    if (Thread.currentThread() != worker) return;
                    Character item = (Character) GuildMember.items.elementAt(itemIndex);
                    Thread.sleep(200L);

                    String bodyText = "";
                    String itemName = "";
                    bodyText = item.describe(false);
                    itemName = GameClient.statusText = GameUtil.getTemplate(item.templateId).name;

                    int targetIndex = 0;
                    int purchased = 0;
                    int woodCount = 0;
                    int leatherCount = 0;
                    int crystalCount = 0;

                    boolean hasHp = false;
                    boolean hasStat = false;

                    // Categories come from substrings of the template name, with weapon keywords
                    // checked first. An "Áo" item matching neither body text keeps the previous
                    // targetCode.
                    if (itemName.indexOf("kiếm") == -1 && itemName.indexOf("đao") == -1 && itemName.indexOf("búa") == -1) {
                        if (itemName.indexOf("bút") != -1 || itemName.indexOf("cung") != -1) {
                            // The codes 108, 115, 122, 129 and 136 pair with shop slots 12, 14,
                            // 16, 18 and 20 and with command values 5, 11, 17, 23 and 29. For
                            // example, code 122 buys from slot 16 and sends 17.
                            targetCode = 129;
                        } else if (itemName.indexOf("Áo") != -1) {
                            if (bodyText.indexOf("ma pháp") != -1) {
                                targetCode = 136;
                            } else if (bodyText.indexOf("vật lý") != -1) {
                                targetCode = 115;
                            }
                        } else if (itemName.indexOf("Quần") != -1 || itemName.indexOf("Găng") != -1) {
                            targetCode = 108;
                        } else if (itemName.indexOf("Nón") != -1 || itemName.indexOf("Giày") != -1) {
                            targetCode = 136;
                        } else if (itemName.indexOf("Nhẫn") != -1 || itemName.indexOf("Nhẫn") != -1 || itemName.indexOf("Dây chuyền") != -1 || itemName.indexOf("Ngọc") != -1) {
                            targetCode = 122;
                        } else {
                            // Items of other categories are skipped
                            hasStat = true;
                            hasHp = true;
                        }
                    } else {
                        targetCode = 115;
                    }

                    // Both option scans start at index 1, so the first option never counts.
                    // Matching is a substring test on the formatted option text.
                    for (int idx = 1; idx < item.options.size(); idx++) {
                        ReportEntry entry = (ReportEntry) item.options.elementAt(idx);
                        String optionText = String.valueOf(entry.getText(item.detailed));
                        if (Character.formatOption(optionText + entry.getValue() + (entry.isPercent() ? "%" : ""), String.valueOf(entry.getText(false))).indexOf("HP") != -1) {
                            hasHp = true;
                        }
                    }

                    for (int idx = 1; idx < item.options.size(); idx++) {
                        ReportEntry entry = (ReportEntry) item.options.elementAt(idx);
                        String optionText = String.valueOf(entry.getText(item.detailed));
                        if (Character.formatOption(optionText + entry.getValue() + (entry.isPercent() ? "%" : ""), String.valueOf(entry.getText(false))).indexOf(statName) != -1) {
                            hasStat = true;
                        }
                    }

                    // The same item is upgraded again until it has both HP and the chosen stat
                    if (!hasHp || !hasStat) {
                        boolean countStock = true;

                        // Stone mode buys a fixed 10 of the matching material without counting
                        // stock, then always sends the command and the upgrade.
                        if (useStones) {
                            // At least 150 gold must be left before any purchase. Otherwise the
                            // run ends here.
                            if (GameClient.gameScreen.player.gold < 150) {
                                GameClient.statusText = "Hết lượng";
                                running = false;
                                return;
                            }

                            if (targetCode == 108) {
                                buyMaterial(12, 10);
                            } else if (targetCode == 115) {
                                buyMaterial(14, 10);
                            } else if (targetCode == 122) {
                                buyMaterial(16, 10);
                            } else if (targetCode == 129) {
                                buyMaterial(18, 10);
                            } else if (targetCode == 136) {
                                buyMaterial(20, 10);
                            }

                            purchased = 1;
                            countStock = false;
                            targetIndex = 1;
                        }

                        if (countStock) {
                            leatherCount = 0;
                            woodCount = 0;
                            crystalCount = 0;
                            targetIndex = 0;
                            int silkCount = 0;

                            // Materials are counted by name: silkCount goes with 108, targetIndex
                            // with 115, crystalCount with 122, woodCount with 129 and leatherCount
                            // with 136. targetIndex is used as a counter here and set to 1
                            // afterwards.
                            for (int idx = 0; idx < GameState.bag.entries.size(); idx++) {
                                IndexedEntry inv = (IndexedEntry) GameState.bag.entries.elementAt(idx);
                                ItemDef invItem = GameUtil.getItemDef(inv.templateId);

                                if (invItem.name.indexOf("Tơ lụa cấp 6") != -1) {
                                    silkCount += inv.count;
                                }

                                if (invItem.name.indexOf("Bạc cấp 6") != -1) {
                                    targetIndex += inv.count;
                                }

                                if (invItem.name.indexOf("Thuỷ tinh cấp 6") != -1) {
                                    crystalCount += inv.count;
                                }

                                if (invItem.name.indexOf("Gỗ sưa cấp 6") != -1) {
                                    woodCount += inv.count;
                                }

                                if (invItem.name.indexOf("Da cứng cấp 6") != -1) {
                                    leatherCount += inv.count;
                                }
                            }

                            Thread.sleep(100L);

                            if (GameClient.gameScreen.player.gold < 150) {
                                GameClient.statusText = "Hết lượng";
                                running = false;
                                return;
                            }

                            if (targetCode == 108) {
                                if (silkCount < 2) {
                                    // Buys enough for two pieces at 5 per missing piece. Holding 1
                                    // buys 5, holding 0 buys 10, and holding 2 or more buys
                                    // nothing and sends no command.
                                    buyMaterial(12, (2 - silkCount) * 5);
                                    purchased = 1;
                                }
                            } else if (targetCode == 115) {
                                if (targetIndex < 2) {
                                    buyMaterial(14, (2 - targetIndex) * 5);
                                    purchased = 1;
                                }
                            } else if (targetCode == 122) {
                                if (crystalCount < 2) {
                                    buyMaterial(16, (2 - crystalCount) * 5);
                                    purchased = 1;
                                }
                            } else if (targetCode == 129) {
                                if (woodCount < 2) {
                                    buyMaterial(18, (2 - woodCount) * 5);
                                    purchased = 1;
                                }
                            } else if (targetCode == 136) {
                                if (leatherCount < 2) {
                                    buyMaterial(20, (2 - leatherCount) * 5);
                                    purchased = 1;
                                }
                            }

                            targetIndex = 1;
                        }

                        // The -12 command pairs run only after a purchase was made for this
                        // attempt.
                        if (purchased != 0) {
                            if (targetCode == 108) {
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 1);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 5);
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 0);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 5);
                            } else if (targetCode == 115) {
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 1);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 11);
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 0);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 11);
                            } else if (targetCode == 122) {
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 1);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 17);
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 0);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 17);
                            } else if (targetCode == 129) {
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 1);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 23);
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 0);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 23);
                            } else if (targetCode == 136) {
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 1);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 29);
                                PacketSender.getInstance().sendCommand(-12, (byte) 0, 0);
                                PacketSender.getInstance().sendCommand(-12, (byte) 1, 29);
                            }

                            Thread.sleep(200L);
                            GameClient.menu.close();
                        }

                        if (targetIndex != 0) {
                            PacketSender.getInstance().sendSelect(13, item.id);
                            PacketSender.getInstance().sendCommand(-502, (byte) 0, 0);
                            Thread.sleep(200L);

                            for (int idx = 0; idx < GameState.bag.entries.size(); idx++) {
                                Thread.sleep(50L);
                                IndexedEntry inv = (IndexedEntry) GameState.bag.entries.elementAt(idx);

                                if (inv.templateId == targetCode) {
                                    // The count is forced to 2 for every matching material,
                                    // whatever is actually held.
                                    inv.count = 2;
                                    GameState.bag.selectedEntries.addElement(inv);
                                }
                            }

                            // With no matching material the run returns at once. The summary is
                            // skipped and running stays true.
                            if (GameState.bag.selectedEntries.size() == 0) {
                                return;
                            }

                            // One row per slot and six columns. A material goes into the first
                            // slot whose template id is at most 5 below the material's. For example, material 117 with
                            // slot 115 lands in column 2.
                            byte[][] container = new byte[GameState.bag.items.size()][6];
                            int entries = GameState.bag.selectedEntries.size();

                            for (int idx = 0; idx < entries; idx++) {
                                IndexedEntry inv = (IndexedEntry) GameState.bag.selectedEntries.elementAt(idx);

                                int slots = GameState.bag.items.size();
                                for (int slot = 0; slot < slots; slot++) {
                                    Character slotItem = (Character) GameState.bag.items.elementAt(slot);
                                    int diff = inv.templateId - slotItem.templateId;
                                    if (diff > 5) {
                                        continue;
                                    }
                                    // A negative difference throws here, and the outer catch ends
                                    // the run.
                                    container[slot][diff] = (byte) inv.count;
                                    break;
                                }
                            }

                            PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, container);
                            GameState.bag.selectedEntries.removeAllElements();
                            // Counts sent upgrades. The decrement below removes attempts the
                            // server rejected for missing materials.
                            counter++;
                            Thread.sleep(400L);

                            // Not enough materials: buy a larger batch on the next attempts
                            if (GameState.message.indexOf("Không đủ nguyên") != -1) {
                                counter--;
                                useStones = true;
                            }
                        }

                        // Retries the same itemIndex without advancing.
                        continue;
                    }

                    itemIndex++;
                }

                GameClient.statusText = "Xong: " + counter + " lần";
                // Spending is start minus current. For example, 5000 coins at the start and 3200
                // now shows 1800.
                GameClient.infoText = "Xu: " + GameClient.formatNumber(startCoins - GameClient.gameScreen.player.money) + " Lượng: " + GameClient.formatNumber(startGold - GameClient.gameScreen.player.gold);

                EnhanceSession.getInstance().reset();
                // The session is reopened with its custom layout if one is set, otherwise with the
                // default byte layout.
                EnhanceSession.getInstance().setup(0, EnhanceSession.getInstance().customLayout, EnhanceSession.getInstance().customLayout ? EnhanceSession.getInstance().layout : new byte[]{0, 1, 2, 3, 4, 5, 6, 31});
                EnhanceSession.owner = GameClient.gameScreen.player;
                EnhanceSession.getInstance().open();
                GameClient.menu.close();
                running = false;
                return;
            }
            return;
        } catch (Exception e) {
            // Any exception, including an interrupted sleep, ends the run silently.
            running = false;
            return;
        }
    }

    public static void buyMaterial(int slotIndex, int amount) {
        try {
            // Tab 6 has to be open before shopItems is indexed by slotIndex.
            GameClient.gameScreen.openTab(6);
            Thread.sleep(600L);

            ItemDef src = (ItemDef) GameClient.gameScreen.itemList.elementAt(slotIndex);
            ItemDef stone = new ItemDef();
            stone.templateId = GameUtil.getItemDef(src.templateId).templateId;
            // The quantity is narrowed to short.
            stone.quantity = (short) amount;

            EnhanceSession.instance.purchases.addElement(stone);
            Thread.sleep(100L);

            EnhanceSession.instance.buyPurchases();
            GameClient.gameScreen.refresh();
            // The flag is cleared after each purchase, so the final reopen uses the default
            // layout.
            EnhanceSession.instance.customLayout = false;

            Thread.sleep(100L);
        } catch (Exception ignored) {
        }
    }

    public static void showOptions() {
        Vector entries = new Vector();
        String[] labels = {"#HP + Sức mạnh", "#HP + Khéo léo", "#HP + Tinh thần", "#HP + Sức Khỏe"};

        for (int idx = 0; idx < 4; idx++) {
            // idx + 1 maps the four entries to modes 1–4.
            entries.addElement(new MenuEntry(labels[idx], new AutoUpgradeThread(idx + 1)));
        }

        GameClient.menu.show(entries, 3);
    }
}
