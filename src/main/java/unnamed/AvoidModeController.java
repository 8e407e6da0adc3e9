/*
 * Cycles a target-skipping mode and runs one background thread that, every 30 ms, moves the game
 * screen to its next target when the current one matches the mode's filter. execute starts the
 * thread on first use, steps mode through modeNames and reopens the main menu. The thread never
 * exits; in mode 0 it just sleeps without touching the target.
 */
package unnamed;

public class AvoidModeController implements Action, Runnable {
    /**
     * Started once by execute and kept; later calls only change mode.
     */
    static Thread worker;
    public static String[] modeNames;
    /**
     * Index into modeNames; the worker reads it on every pass, so a change takes effect within
     * about 30 ms.
     */
    public static int mode;

    public static String describeMode() {
        return new StringBuffer("# Tránh: ").append(modeNames[mode]).toString();
    }

    @Override
    public void run() {
        while (true) {
            switch (mode) {
                case 1:
                    // Mode 1 skips any target whose kind is 0, 3, 4 or 7.
                    if (GameClient.gameScreen.target != null 
                    && (GameClient.gameScreen.target.kind == 0 
                    || GameClient.gameScreen.target.kind == 3 
                    || GameClient.gameScreen.target.kind == 4 
                    || GameClient.gameScreen.target.kind == 7)) {
                        GameClient.gameScreen.nextTarget(true);
                    }
                    break;
                case 2:
                    // Mode 2 casts to GuildMember only after checking kind 0, and skips targets in
                    // the player's own guild.
                    if (GameClient.gameScreen.target != null 
                    && GameClient.gameScreen.target.kind == 0 
                    && GameClient.gameScreen.player.guildId == ((GuildMember)GameClient.gameScreen.target).guildId) {
                        GameClient.gameScreen.nextTarget(true);
                    }
                    break;
                case 3:
                    // Mode 3 skips every target that is not one of the three commanders (thống lĩnh).
                    if (GameClient.gameScreen.target != null 
                    && !isCommanderName(GameClient.gameScreen.target.getName())) {
                        GameClient.gameScreen.nextTarget(true);
                    }
                    break;
                case 0:
            }
            try {
                Thread.sleep(30L);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Compares the lower-cased name against three fixed names; the name is also printed to
     * standard output on every call.
     */
    boolean isCommanderName(String name) {
        System.out.println(name);
        if (name.toLowerCase().equals("tathonglinh")
        || name.toLowerCase().equals("huuthonglinh")
        || name.toLowerCase().equals("tranthonglinh")) {
            return true;
        }
        return false;
    }

    @Override
    public void execute() {
        if (worker == null) {
            this.worker = new Thread(this);
            this.worker.start();
        }
        this.mode++;
        // Wraps after the last entry: with four names, mode 3 becomes 0.
        this.mode = this.mode % this.modeNames.length;
        new MainMenuAction().execute();
        GameClient.menu.mode = 3;
    }

    static {
        modeNames = new String[]{"Tắt", "Người", "Bang", "Chỉ chọn giao NPC thẻ"};
        mode = 0;
    }
}
