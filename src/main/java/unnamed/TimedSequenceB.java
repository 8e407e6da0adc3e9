/*
 * Runs the same four-step upgrade loop as TimedSequenceA, but stops once any option line contains
 * one target text. execute toggles the shared static stage and, on switching on, starts this
 * instance itself as the thread that runs run. The scanResult methods decide after each readback
 * whether the next step may run or the whole feature stops. All control state is static and shared
 * between instances.
 */
package unnamed;

public final class TimedSequenceB extends Thread implements Action {
  /**
   * Shared on/off index: 0 is off and 1 is on. A worker checks it before every pass and exits once
   * it is 0.
   */
  public static int                stage        = 0;
  /**
   * Two entries, so execute flips stage between 0 and 1.
   */
  public static String             stageLabels[]= {
    "OFF",
    "ON"
  };
  public static boolean            active;
  /**
   * These gate steps two to four of a pass. A scan sets its flag only when the feature is still
   * on, and run clears it after the step it allowed.
   */
  public static boolean            firstPending;
  public static boolean            secondPending;
  public static boolean            thirdPending;
  /**
   * Raised with stage 0 by any scan that stops the feature, so later steps of the same pass do not
   * send.
   */
  public static boolean            aborted;
  /**
   * Paces every send and readback. A full four-step pass takes 12 sleeps, or 3600 ms.
   */
  public static long               sleepMillis  = 300L;
  public int                       kind         = 0;
  public int                       firstMaterial;
  public int                       secondMaterial;
  public int                       group;
  public int                       tier;

  public static String getLabel() {
    // Reads stageLabels[stage], so it needs reset to have run after any clearState.
    return new StringBuffer("Ph\u1EA3n st 8%: ").append(stageLabels[stage]).toString();
  }

  public TimedSequenceB(int kind, int firstMaterial, int secondMaterial, int group, int tier) {
    this.kind = kind;
    this.firstMaterial = firstMaterial;
    this.secondMaterial = secondMaterial;
    this.group = group;
    this.tier = tier;
  }

  public final void execute() {
    // Two presses return to 0: 0 goes to 1 and starts, and 1 goes to 2, which wraps to 0.
    if (++stage >= stageLabels.length) {
      stage = 0;
    }
    GameClient.menu.selectedIndex = 3;
    if (stage == 1) {
      // run loops only while this is true, so it is raised before start.
      GameState.rerollEnabled = true;
      firstPending = false;
      secondPending = false;
      thirdPending = false;
      aborted = false;
      // Starts this object directly; a Thread can be started only once, so each switch-on relies
      // on the menu having built a fresh instance.
      start();
    }
  }

  public static void scanResultA(Character character) {
    // A message containing this text stops the feature, and stage 0 also keeps firstPending from
    // being set below.
    if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1) {
      stage = 0;
      aborted = true;
    }
    String report = "";
    int i = character.options.size();
    // Option 0 is skipped; lines from index 1 are joined into report one at a time.
    for (int j = 1; j < i; j++) {
      ReportEntry entry = (ReportEntry) character.options.elementAt(j);
      String statLine = new StringBuffer(String.valueOf(entry.getText(character.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
      String formatted = Character.formatOption(statLine, String.valueOf(entry.getText(false)));
      report = new StringBuffer(report).append(formatted).toString();
      // Matches the target text at any position in the joined report, so it fires on the first
      // line that contains it.
      if (report.indexOf("Ph\u1EA3n st") != -1) {
        stage = 0;
        aborted = true;
        GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
        break;
      }
    }

    if (stage != 0) {
      firstPending = true;
    }
  }

  public static void scanResultB(Character character) {
    if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1) {
      stage = 0;
      aborted = true;
    }
    String report = "";
    int i = character.options.size();
    for (int j = 1; j < i; j++) {
      ReportEntry entry = (ReportEntry) character.options.elementAt(j);
      String statLine = new StringBuffer(String.valueOf(entry.getText(character.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
      String formatted = Character.formatOption(statLine, String.valueOf(entry.getText(false)));
      report = new StringBuffer(report).append(formatted).toString();
      if (report.indexOf("Ph\u1EA3n st") != -1) {
        stage = 0;
        aborted = true;
        GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
        break;
      }
    }

    if (stage != 0) {
      secondPending = true;
    }
  }

  public static void scanResultC(Character character) {
    if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1) {
      stage = 0;
      aborted = true;
    }
    String report = "";
    int i = character.options.size();
    for (int j = 1; j < i; j++) {
      ReportEntry entry = (ReportEntry) character.options.elementAt(j);
      String statLine = new StringBuffer(String.valueOf(entry.getText(character.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
      String formatted = Character.formatOption(statLine, String.valueOf(entry.getText(false)));
      report = new StringBuffer(report).append(formatted).toString();
      if (report.indexOf("Ph\u1EA3n st") != -1) {
        stage = 0;
        aborted = true;
        GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
        break;
      }
    }

    if (stage != 0) {
      thirdPending = true;
    }
  }

  /**
   * Final check: it can only stop the feature, because no fifth step exists to unlock.
   */
  public static void scanResultD(Character character) {
    if (GameState.message.indexOf("Kh\u00F4ng \u0111\u1EE7 nguy\u00EAn") != -1) {
      stage = 0;
      aborted = true;
    }
    String report = "";
    int i = character.options.size();
    for (int j = 1; j < i; j++) {
      ReportEntry entry = (ReportEntry) character.options.elementAt(j);
      String statLine = new StringBuffer(String.valueOf(entry.getText(character.detailed))).append(entry.getValue()).append(entry.isPercent() ? "%" : "").toString();
      String formatted = Character.formatOption(statLine, String.valueOf(entry.getText(false)));
      report = new StringBuffer(report).append(formatted).toString();
      if (report.indexOf("Ph\u1EA3n st") != -1) {
        stage = 0;
        aborted = true;
        GameClient.showMessage("\u0110\u01B0\u1EE3c r\u1ED3i \u0111\u00F3");
        break;
      }
    }

  }

  public final void run() {
    // Repeats up to four upgrade steps per pass until the wanted option shows up or the feature is switched off
    while (stage != 0 && stage < stageLabels.length && GameState.rerollEnabled) {
      switch (stage) {
      case 1:
        Character secondResult = null;
        Character thirdResult = null;
        // Group 1 sends subcommands 1, 2 and 11. Groups 2 to 6 send 3, 4, 5, 6 and 11, with
        // subcommand 5 set to group + 1; for example, group 6 sends 7.
        switch (group) {
        case 1: 
          PacketSender.getInstance().sendCommand(-8, (byte) 1, kind);
          PacketSender.getInstance().sendCommand(-8, (byte) 2, 3);
          PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
          break;

        case 2: 
          PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
          PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
          PacketSender.getInstance().sendCommand(-8, (byte) 5, 3);
          PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
          PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
          break;

        case 3: 
          PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
          PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
          PacketSender.getInstance().sendCommand(-8, (byte) 5, 4);
          PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
          PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
          break;

        case 4: 
          PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
          PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
          PacketSender.getInstance().sendCommand(-8, (byte) 5, 5);
          PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
          PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
          break;

        case 5: 
          PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
          PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
          PacketSender.getInstance().sendCommand(-8, (byte) 5, 6);
          PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
          PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
          break;

        case 6: 
          PacketSender.getInstance().sendCommand(-8, (byte) 3, kind);
          PacketSender.getInstance().sendCommand(-8, (byte) 4, tier);
          PacketSender.getInstance().sendCommand(-8, (byte) 5, 7);
          PacketSender.getInstance().sendCommand(-8, (byte) 6, 3);
          PacketSender.getInstance().sendCommand(-8, (byte) 11, 2);
          break;
        }
        sleepSafely(sleepMillis);
        // Slot state 1 marks step one. The bag is refreshed before sendItems so the count sent
        // matches the current item list.
        ItemSelector.setSlotState(firstMaterial, 1, secondMaterial);
        GameState.bag.refresh();
        PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
        sleepSafely(sleepMillis);
        Character firstResult = ItemSelector.getLastItem();
        scanResultA(firstResult);
        sleepSafely(sleepMillis);
        // secondResult and thirdResult are filled only by the steps before them in this same pass,
        // so each step uses the item the previous step produced.
        if (firstPending && !aborted) {
          PacketSender.getInstance().sendSelect(10, firstResult.id);
          PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
          sleepSafely(sleepMillis);
          ItemSelector.setSlotState(firstMaterial, 2, secondMaterial);
          GameState.bag.refresh();
          PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
          sleepSafely(sleepMillis);
          secondResult = ItemSelector.getLastItem();
          scanResultB(secondResult);
          sleepSafely(sleepMillis);
          // Reset after use, so the next pass starts again at step one.
          firstPending = false;
        }
        if (secondPending && !aborted) {
          PacketSender.getInstance().sendSelect(10, secondResult.id);
          PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
          sleepSafely(sleepMillis);
          ItemSelector.setSlotState(firstMaterial, 3, secondMaterial);
          GameState.bag.refresh();
          PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
          sleepSafely(sleepMillis);
          thirdResult = ItemSelector.getLastItem();
          scanResultC(thirdResult);
          sleepSafely(sleepMillis);
          secondPending = false;
        }
        if (thirdPending && !aborted) {
          PacketSender.getInstance().sendSelect(10, thirdResult.id);
          PacketSender.getInstance().sendCommand(-502, (byte) 0, 2);
          sleepSafely(sleepMillis);
          ItemSelector.setSlotState(firstMaterial, 4, secondMaterial);
          GameState.bag.refresh();
          PacketSender.getInstance().sendItems((short) GameState.bag.items.size(), PacketType.ITEMS, GameState.slotData);
          sleepSafely(sleepMillis);
          scanResultD(ItemSelector.getLastItem());
          thirdPending = false;
        }
        // Interrupts are swallowed here, so only stage or the reroll flag can end the loop.
        try {
          Thread.sleep(sleepMillis);
        } catch (Exception exception) {
        }
        break;

      // Not reached, since the loop runs only while stage is 1.
      default:
        continue;
      }
    }
  }

  /**
   * Switches off and restores fresh labels; it must run after clearState before getLabel or
   * execute is used.
   */
  public static void reset() {
    stage = 0;
    stageLabels = (new String[] {
        "OFF", "ON"
    });
  }

  /**
   * Switches off, which also ends a running worker at its next test, and drops the labels until
   * reset runs.
   */
  public static void clearState() {
    stage = 0;
    stageLabels = null;
    active = false;
  }

  /**
   * An interrupt only prints its trace; the caller carries on after the pause.
   */
  public static void sleepSafely(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
